/*
 * Renders a collapsible HTML list of the technologies tied to a town plan element, with each entry
 * linking to that technology's page. The element's type picks both the list and its heading. An
 * ItContainer gets the plan's technologies for that container under "Technologies". A
 * BusinessActor gets the technologies it knows, under a heading naming the actor. Every other
 * element gets an empty list, so only whitespace is produced. Links are resolved relative to the
 * given navigation context.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.{BusinessActor, ItContainer}
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._

object TechnologySection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
        Seq[Any](format.raw("""    """),_display_(defining(element match {
          // The tuple pairs the technologies to list with the summary heading, and the template
          // below reads them as _1 and _2.
          case container: ItContainer => (townPlan.technologies(container), "Technologies")
          // For an actor titled X, the heading reads "Technologies X has expertise in".
          case actor: BusinessActor => (townPlan.technologiesKnownBy(actor), s"Technologies ${element.title} has expertise in")
          // Unmatched elements get an empty list, so the nonEmpty check below drops the whole
          // details block and the empty heading never appears.
          case _ => (List(), "")
        }) { technologiesAndTitle =>_display_(Seq[Any](format.raw/*5.12*/("""
      """),_display_(/*6.8*/if(technologiesAndTitle._1.nonEmpty)/*6.42*/ {_display_(Seq[Any](format.raw/*6.44*/("""
          """),format.raw/*7.11*/("""<details>
              <summary>"""),_display_(/*8.25*/technologiesAndTitle/*8.43*/._2),format.raw/*8.46*/("""</summary>
              <ul>
              """),_display_(/*10.16*/for(technology <- technologiesAndTitle._1) yield /*10.56*/ {_display_(Seq[Any](format.raw/*10.58*/("""
                  """),format.raw/*11.19*/("""<li><a href=""""),_display_(/*11.33*/navigationContext/*11.50*/.relativePathTo(technology)),format.raw/*11.77*/("""">"""),_display_(/*11.80*/technology/*11.90*/.title),format.raw/*11.96*/("""</a></li>
              """)))}),format.raw/*12.16*/("""
              """),format.raw/*13.15*/("""</ul>
          </details>
      """)))}),format.raw/*15.8*/("""
    """)))}),format.raw/*16.6*/("""

"""))
      }
    }
  }

  /**
   * render and f both forward to apply unchanged, so every entry point gives the same markup.
   */
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  /**
   * Returns the singleton object itself.
   */
  def ref: this.type = this

}
