/*
 * Renders an HTML fragment listing what an element processes. apply checks whether the element can
 * process; if so it asks the town plan for its direct outgoing Processing relationships that end
 * at processable elements. When there is at least one, it emits a collapsible details block with
 * one link per target. render and f call apply with the same arguments, so all three give the same
 * output.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.relationships.{CanBeProcessed, CanProcess, Processing}
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._
object ProcessingSection extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
        element match {
          // Only elements that can process get a section; every other element falls to the empty
          // case below and renders no markup.
          case processor: CanProcess => {

          // Each href is worked out through a fresh navigation context built on the processor, not
          // the one passed in, so paths start from the processor's own page. An empty list yields
          // no details block at all.
          _display_(Seq[Any](format.raw/*9.12*/("""
            """),_display_(/*10.14*/defining(townPlan.directOutgoingDependencies(processor, classOf[Processing], classOf[CanBeProcessed]))/*10.155*/ { processingList =>_display_(Seq[Any](format.raw/*10.175*/("""
                """),_display_(/*11.18*/if(processingList.nonEmpty)/*11.45*/ {_display_(Seq[Any](format.raw/*11.47*/("""
                    """),format.raw/*12.21*/("""<details>
                        <summary>Processing</summary>
                        <ul>
                        """),_display_(/*15.26*/for(processed <- processingList) yield /*15.58*/ {_display_(Seq[Any](format.raw/*15.60*/("""
                            """),format.raw/*16.29*/("""<li><a href=""""),_display_(/*16.43*/new NavigationContext(processor)/*16.61*/.relativePathTo(processed)),format.raw/*16.87*/("""">"""),_display_(/*16.90*/processed/*16.99*/.title),format.raw/*16.105*/("""</a></li>
                        """)))}),format.raw/*17.26*/("""
                        """),format.raw/*18.25*/("""</ul>
                    </details>
                """)))}/*20.19*/else/*20.24*/{}),format.raw/*20.26*/("""
            """)))}),format.raw/*21.14*/("""
    """)))}
          case _ => {}
        }
      }
    }
  }

  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
