/*
 * Renders the Producing part of an element's HTML page with the Twirl library. apply checks
 * whether the element can produce, looks up in the town plan the elements it directly produces,
 * and emits a collapsible list of links to them. render and f only forward to apply, so all output
 * comes from that one method. Elements that cannot produce, or that produce nothing, get empty
 * HTML.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.relationships._
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.HtmlFormat
import play.twirl.api.TwirlFeatureImports._

object ProducingSection extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  /*
   * displays a producing section
   */
  def apply/*3.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):HtmlFormat.Appendable = {
    _display_(Seq[Any](
      element match
      {
        // Only producers trigger a town plan lookup; any other element falls through to the last
        // case.
        case producer: CanProduce =>
          // Fetches outgoing Producing dependencies whose targets are CanBeProduced. If that list
          // is empty the whole details block is skipped, so no bare heading appears; three targets
          // give three list items. Each href is relative to a NavigationContext built on the
          // producer itself, and each link text is the target's title.
          _display_(Seq[Any](format.raw/*11.13*/("""
            """),_display_(/*12.14*/defining(townPlan.directOutgoingDependencies(producer, classOf[Producing], classOf[CanBeProduced]))/*12.112*/ { producingList =>_display_(Seq[Any](format.raw/*12.130*/("""
                """),_display_(if(producingList.nonEmpty)/*13.34*/ {_display_(Seq[Any](format.raw/*13.36*/("""
                    """),format.raw/*14.21*/("""<details>
                        <summary>Producing</summary>
                        <ul>
                        """),_display_(/*17.26*/producingList/*17.40*/.map/*17.44*/{ produced =>_display_(Seq[Any](format.raw/*17.56*/("""
                            """),format.raw/*18.29*/("""<li><a href=""""),_display_(/*18.43*/new NavigationContext(producer)/*18.60*/.relativePathTo(produced)),format.raw/*18.85*/("""">"""),_display_(/*18.88*/produced/*18.96*/.title),format.raw/*18.102*/("""</a></li>
                        """)))}),format.raw/*19.26*/("""
                        """),format.raw/*20.25*/("""</ul>
                    </details>
                """)))}),format.raw/*22.18*/("""
            """)))}),format.raw/*23.16*/("""
    """)))
        // Unit displays as empty markup.
        case _ => ()
      }
    ))
  }

  /**
   * Gives the same result as apply, as required by Template3.
   */
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  /**
   * Exposes apply as a three-argument function value.
   */
  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  /**
   * Returns this singleton, typed as itself.
   */
  def ref: this.type = this

}
