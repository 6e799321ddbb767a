/*
 * Renders an HTML fragment that lists the elements a given element accesses, but only when that
 * element implements CanAccess. It asks the town plan for direct outgoing Accessing dependencies
 * whose target can be accessed. When that list is non-empty, it emits one collapsible details
 * block titled Accessing, with one link per target that shows the target's title. Each link path
 * is relative to the accessing element.
 */
package website.html

import com.innovenso.townplanner.io.model
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.relationships.{Accessing, CanAccess, CanBeAccessed}
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.HtmlFormat.Appendable
import play.twirl.api.TwirlFeatureImports.*
import play.twirl.api.TwirlHelperImports.*

object AccessingSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element, model.NavigationContext, TownPlan, play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element, navigationContext: model.NavigationContext, townPlan: TownPlan):Appendable = {
    // The targets are not split by kind, so every accessible target lands in the same list.
    _display_(Seq[Any](_display_(element match {case accessor: CanAccess => {_display_(Seq[Any](format.raw("""
            """),_display_(defining(townPlan.directOutgoingDependencies(accessor, classOf[Accessing], classOf[CanBeAccessed])) { accessingList =>_display_(Seq[Any](format.raw("""
                """),_display_(if(accessingList.nonEmpty) {_display_(Seq[Any](format.raw("""
                    """),format.raw("""<details>
                        <summary>Accessing</summary>
                        <ul>
                        """),_display_(for(accessed <- accessingList) yield {_display_(Seq[Any](format.raw("""
                            """),format.raw("""<li><a href=""""),_display_(new NavigationContext(accessor).relativePathTo(accessed)),format.raw("""">"""),_display_(accessed.title),format.raw("""</a></li>
                        """)))}),format.raw("""
                        """),format.raw("""</ul>
                    </details>
                """)))} else {}),format.raw("""
            """)))}),format.raw("""
    """)))}
    // Elements that are not accessors match here and add no markup.
    case _ => {}})))
  }

  def render(element:Element,navigationContext:model.NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  def f:((Element,model.NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
