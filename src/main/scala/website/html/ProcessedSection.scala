/*
 * Lists what processes an element. For an element that can be processed, apply queries the plan
 * once for each processor type. It writes one collapsible group for each type that has results,
 * linking each processor. directIncomingDependencies filters by both the Processing relationship
 * class and the processor's element class, so each group holds only its own type. render and f
 * delegate to apply.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.{ItContainer, ItPlatform, ItSystem}
import com.innovenso.townplanner.model.concepts.relationships.{CanBeProcessed, Processing}
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._
object ProcessedSection extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Example: an element processed by the system erp and the container service gets no platform
   * block. It gets a Processed By IT Systems block linking erp and a Processed By IT Containers
   * block linking service.
   */
  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
        // To show another processor type, add a class and title pair to the list in the case
        // below; the list's order is the order of the groups on the page.
        element match {
          // Only processable elements get output. Processors come from direct incoming Processing
          // relationships, and each link is made relative to the processed element.
          case processed: CanBeProcessed => {

          // Processors are grouped by type in a fixed order: platforms, then systems, then
          // containers. A group with no processors writes no block. A summary reads, for example,
          // "Processed By IT Systems".
          _display_(Seq[Any](format.raw/*9.12*/("""
        """),_display_(/*10.10*/for(elementAndTitle <- List((classOf[ItPlatform], "IT Platforms"), (classOf[ItSystem], "IT Systems"), (classOf[ItContainer], "IT Containers"))) yield /*10.201*/ {_display_(Seq[Any](format.raw/*10.203*/("""
            """),_display_(/*11.14*/defining(townPlan.directIncomingDependencies(processed, classOf[Processing], elementAndTitle._1))/*11.198*/ { processingList =>_display_(Seq[Any](format.raw/*11.218*/("""
                """),_display_(/*12.18*/if(processingList.nonEmpty)/*12.44*/ {_display_(Seq[Any](format.raw/*12.46*/("""
                    """),format.raw/*13.21*/("""<details>
                        <summary>Processed By """),_display_(/*14.47*/elementAndTitle/*14.62*/._2),format.raw/*14.65*/("""</summary>
                        <ul>
                        """),_display_(/*16.26*/for(processor <- processingList) yield /*16.56*/ {_display_(Seq[Any](format.raw/*16.58*/("""
                            """),format.raw/*17.29*/("""<li><a href=""""),_display_(/*17.43*/new NavigationContext(processed)/*17.61*/.relativePathTo(processor)),format.raw/*17.86*/("""">"""),_display_(/*17.89*/processor/*17.97*/.title),format.raw/*17.103*/("""</a></li>
                        """)))}),format.raw/*18.26*/("""
                        """),format.raw/*19.25*/("""</ul>
                    </details>
                """)))}/*21.19*/else/*21.24*/{}),format.raw/*21.26*/("""
            """)))}),format.raw/*22.14*/("""

        """)))}),format.raw/*24.10*/("""
    """)))}
          // Elements that cannot be processed render empty output.
          case _ => {}
        }
      }
    }
  }

  /**
   * Template3 entry point; it passes all three arguments unchanged to apply.
   */
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  /**
   * Exposes apply as a three-argument function value.
   */
  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  /**
   * Returns the template object itself.
   */
  def ref: this.type = this

}
