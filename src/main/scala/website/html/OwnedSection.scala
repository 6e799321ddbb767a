/*
 * Renders an HTML fragment that lists which IT platforms, systems and containers own an element,
 * based on direct incoming Owning relationships in the town plan. apply matches on the element and
 * queries the town plan once per owner class. It emits a collapsible details block with a linked
 * list only when that query returns owners. render and f both forward to apply, giving the
 * template its usual entry points.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.concepts.relationships._
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._

object OwnedSection extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {
  /**
   * Each link's href is the relative path to the owner from a NavigationContext built on the owned
   * element itself, and the link text is the owner's title.
   */
  def apply(element: Element, navigationContext: NavigationContext, townPlan: TownPlan): play.twirl.api.HtmlFormat.Appendable = {
    // For example, an ownable element owned only by IT systems yields just the "Owned By IT
    // Systems" block, and one with no owners yields only whitespace.
    _display_(Seq[Any](_display_(element match {
      // Elements that cannot be owned render nothing.
      case owned: CanBeOwned => {

    // The list fixes the section order: platforms, then systems, then containers. Each type gets
    // its own block, built from direct incoming owning relationships from owners of that class
    // only.
    _display_(Seq(format.raw("""
        """),_display_(for(elementAndTitle <- List((classOf[ItPlatform], "IT Platforms"), (classOf[ItSystem], "IT Systems"), (classOf[ItContainer], "IT Containers"))) yield {_display_(Seq(format.raw("""
            """),_display_(defining(townPlan.directIncomingDependencies(owned, classOf[Owning], elementAndTitle._1)) { owningList =>_display_(Seq(format.raw("""
                """),_display_(if(owningList.nonEmpty) {_display_(Seq(format.raw("""
                    """),format.raw("""<details>
                        <summary>Owned By """),_display_(elementAndTitle._2),format.raw("""</summary>
                        <ul>
                        """),_display_(for(owner <- owningList) yield {_display_(Seq(format.raw("""
                            """),format.raw("""<li><a href=""""),_display_(new NavigationContext(owned).relativePathTo(owner)),format.raw("""">"""),_display_(owner.title),format.raw("""</a></li>
                        """)))}),format.raw("""
                        """),format.raw("""</ul>
                    </details>
                """)))} else {()} ),format.raw("""
            """)))}),format.raw("""

        """)))}),format.raw("""
    """)))}
      case _ =>
    })))
  }

  /**
   * Produces the same output as apply, through the three-argument render signature.
   */
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  /**
   * Exposes apply as a function value so the template can be passed around.
   */
  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this
}
