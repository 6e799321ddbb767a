/*
 * Renders an HTML fragment that lists the business capabilities tied to an element, picking the
 * relation by the element's runtime type: top-level capabilities of an enterprise, child
 * capabilities of a capability, or capabilities realized by an architecture building block. Each
 * capability becomes a link inside a collapsible details block, with the navigation context's
 * relative path to it as the href and its title as the text. Other element types, and any case
 * whose list is empty, produce no markup.
 */
package website.html

import play.twirl.api.TemplateMagic._

import com.innovenso.townplanner.io.model._
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.language._
import com.innovenso.townplanner.model.TownPlan
/**
 * Takes exactly three parameters; apply does the rendering, and render and f only forward their
 * arguments to it.
 */
object BusinessCapabilitySection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The town plan is asked for the same list twice, once for the emptiness check and once for the
   * loop, so both calls must agree for the output to match the check.
   */
  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Cases are tried top to bottom, so an element that matches more than one type gets only the first
// matching section; the final wildcard makes every other element render empty instead of throwing
// a MatchError.
Seq[Any](_display_(/*4.2*/element/*4.9*/ match/*4.15*/ {
/*5.2*/case enterprise: Enterprise =>/*5.32*/ {_display_(Seq[Any](format.raw/*5.34*/("""
      """),_display_(/*6.8*/if(townPlan.level0businessCapabilities(enterprise).nonEmpty)/*6.68*/ {_display_(Seq[Any](format.raw/*6.70*/("""
        """),format.raw/*7.9*/("""<details>
            <summary>Business Capabilities</summary>
             <ul>
                """),_display_(/*10.18*/for(capability <- townPlan.level0businessCapabilities(enterprise)) yield /*10.83*/{_display_(Seq[Any](format.raw/*10.84*/("""
                    """),format.raw/*11.21*/("""<li><a href=""""),_display_(/*11.35*/navigationContext/*11.52*/.relativePathTo(capability)),format.raw/*11.79*/("""">"""),_display_(/*11.82*/capability/*11.92*/.title),format.raw/*11.100*/("""</a></li>
                """)))}),format.raw/*12.18*/("""
             """),format.raw/*13.14*/("""</ul>
        </details>
      """)))}/*15.9*/else/*15.14*/ {}),format.raw/*15.16*/("""
    """)))}/*16.2*/case capability: BusinessCapability =>/*16.39*/ {_display_(Seq[Any](format.raw/*16.41*/("""
      """),_display_(/*17.8*/if(townPlan.childBusinessCapabilities(capability).nonEmpty)/*17.67*/ {_display_(Seq[Any](format.raw/*17.69*/("""
        """),format.raw/*18.9*/("""<details>
            <summary>Child Capabilities</summary>
            <ul>
            """),_display_(/*21.14*/for(child <- townPlan.childBusinessCapabilities(capability)) yield /*21.73*/{_display_(Seq[Any](format.raw/*21.74*/("""
                """),format.raw/*22.17*/("""<li><a href=""""),_display_(/*22.31*/navigationContext/*22.48*/.relativePathTo(child)),format.raw/*22.70*/("""">"""),_display_(/*22.73*/child/*22.78*/.title),format.raw/*22.86*/("""</a></li>
            """)))}),format.raw/*23.14*/("""
            """),format.raw/*24.13*/("""</ul>
        </details>
      """)))}/*26.9*/else/*26.14*/ {}),format.raw/*26.16*/("""
    """)))}/*27.2*/case block: ArchitectureBuildingBlock =>/*27.41*/ {_display_(Seq[Any](format.raw/*27.43*/("""
        """),_display_(/*28.10*/if(townPlan.realizedBusinessCapabilities(block).nonEmpty)/*28.67*/ {_display_(Seq[Any](format.raw/*28.69*/("""
            """),format.raw/*29.13*/("""<details>
                <summary>Business Capabilities realized by """),_display_(/*30.60*/element/*30.67*/.title),format.raw/*30.75*/("""</summary>
                <ul>
                """),_display_(/*32.18*/for(capability <- townPlan.realizedBusinessCapabilities(block)) yield /*32.80*/{_display_(Seq[Any](format.raw/*32.81*/("""
                    """),format.raw/*33.21*/("""<li><a href=""""),_display_(/*33.35*/navigationContext/*33.52*/.relativePathTo(capability)),format.raw/*33.79*/("""">"""),_display_(/*33.82*/capability/*33.92*/.title),format.raw/*33.100*/("""</a></li>
                """)))}),format.raw/*34.18*/("""
                """),format.raw/*35.17*/("""</ul>
            </details>
        """)))}/*37.10*/else/*37.15*/ {}),format.raw/*37.17*/("""
    """)))}/*38.2*/case _ =>}))}
    }
  }

  // Same output as apply, exposed under the name used by the generic template interface.
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  // Wraps apply as a plain three-argument function value so it can be passed where a function is
  // expected.
  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
