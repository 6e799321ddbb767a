/*
 * Renders an HTML fragment that lists which IT platforms, systems and containers access the given
 * element, but only when the element can be accessed. For each of the three kinds in turn, it asks
 * the town plan for direct incoming Accessing dependencies of that kind. If any exist, it emits a
 * collapsible details block whose summary names the kind and whose list links to each accessor by
 * title. Link paths come from a navigation context built on the accessed element itself, not from
 * the navigationContext argument.
 */
package website.html

import com.innovenso.townplanner.io.model
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.relationships.{Accessing, CanBeAccessed}
import com.innovenso.townplanner.model.concepts.*
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.HtmlFormat.Appendable
import play.twirl.api.TwirlFeatureImports.*
import play.twirl.api.TwirlHelperImports.*

object AccessedSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element, model.NavigationContext, TownPlan, play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element, navigationContext: model.NavigationContext, townPlan: TownPlan):Appendable = {
    // The tuple list fixes the section order: platforms, then systems, then containers. Its class
    // is passed as the third argument, so an accessor appears under a heading only when its type
    // matches that class.
    _display_(Seq[Any](_display_(element match {case accessed: CanBeAccessed => {_display_(Seq[Any](format.raw("""
        """),_display_(for(elementAndTitle <- List((classOf[ItPlatform], "IT Platforms"),(classOf[ItSystem], "IT Systems"), (classOf[ItContainer], "IT Containers"))) yield {_display_(Seq[Any](format.raw("""
            """),_display_(defining(townPlan.directIncomingDependencies(accessed, classOf[Accessing], elementAndTitle._1)) { accessingList =>_display_(Seq[Any](format.raw("""
                """),_display_(if(accessingList.nonEmpty) {_display_(Seq[Any](format.raw("""
                    """),format.raw("""<details>
                        <summary>Accessed By """),_display_(elementAndTitle._2),format.raw("""</summary>
                        <ul>
                        """),_display_(for(accessing <- accessingList) yield {_display_(Seq[Any](format.raw("""
                            """),format.raw("""<li><a href=""""),_display_(new NavigationContext(accessed).relativePathTo(accessing)),format.raw("""">"""),_display_(accessing.title),format.raw("""</a></li>
                        """)))}),format.raw("""
                        """),format.raw("""</ul>
                    </details>
                """)))} else {}),format.raw("""
            """)))}),format.raw("""

        """)))}),format.raw("""
    """)))}
    // Any element that does not implement CanBeAccessed matches here and renders nothing, so
    // callers can include this section for every element.
    case _ => {}})))
  }

  /**
   * render and f give the same result as apply with the same three arguments.
   */
  def render(element:Element,navigationContext:model.NavigationContext,townPlan:TownPlan): Appendable = apply(element,navigationContext,townPlan)

  def f:((Element,model.NavigationContext,TownPlan) => Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
