/*
 * Renders a collapsible "Transporting" HTML section for an element, but only when that element is
 * a CanTransport. It asks the town plan for the element's direct outgoing Transporting
 * relationships whose targets are CanBeTransported. Each target becomes a list item linking to it
 * by a path relative to the transporting component. render and f are thin wrappers that forward to
 * apply.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.relationships.{CanBeTransported, CanTransport, Transporting}
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._

object TransportingSection extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The element is matched first, so the town-plan lookup only runs for transporting components.
   * The navigationContext parameter is not read anywhere in this body.
   */
  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

        Seq[Any](_display_(element match {
          // Links are built from a fresh NavigationContext rooted at the component, not from the
          // passed context, so every href is relative to the component's own page. An empty
          // dependency list renders whitespace only, without a details element.
          case component: CanTransport => {

            _display_(Seq[Any](format.raw/*3.14*/("""
            """),_display_(/*4.14*/defining(townPlan.directOutgoingDependencies(component, classOf[Transporting], classOf[CanBeTransported]))/*4.118*/ { transportingList =>_display_(Seq[Any](format.raw/*4.140*/("""
                """),_display_(if(transportingList.nonEmpty)/*5.37*/{_display_(Seq[Any](format.raw/*5.38*/("""
                    """),format.raw/*6.21*/("""<details>
                        <summary>Transporting</summary>
                        <ul>
                        """),_display_(/*9.26*/transportingList/*9.42*/.map/*9.46*/ { transported =>_display_(Seq[Any](format.raw/*9.62*/("""
                            """),format.raw/*10.29*/("""<li><a href=""""),_display_(/*10.43*/new NavigationContext(component)/*10.60*/.relativePathTo(transported)),format.raw/*10.88*/("""">"""),_display_(/*10.91*/transported/*10.102*/.title),format.raw/*10.108*/("""</a></li>
                        """)))}),format.raw/*11.26*/("""
                        """),format.raw/*12.25*/("""</ul>
                    </details>
                """)))}),format.raw/*14.47*/("""
            """)))}),format.raw/*15.14*/("""
    """)))}
          // Any element that cannot transport yields Unit, which the template displays as empty
          // output.
          case _ => {}
        }))
      }
    }
  }

  /**
   * Uncurried entry point with the same argument order as apply.
   */
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  /**
   * Exposes apply as a three-argument function value, so callers can pass the template around like
   * any other function.
   */
  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
