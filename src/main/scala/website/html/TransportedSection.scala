/*
 * Shows, for an element that CanBeTransported, which IT platforms, systems, containers and system
 * integrations transport it. For each type, it asks the town plan for direct incoming Transporting
 * dependencies from elements of that class. Each non-empty result becomes its own "Transported by
 * …" details block. Link targets are computed from a NavigationContext built around the
 * transported element. Elements that cannot be transported produce no markup.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.concepts.relationships.{CanBeTransported, Transporting}
import com.innovenso.townplanner.model.concepts.{ItContainer, ItPlatform, ItSystem, ItSystemIntegration}
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._

object TransportedSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
        Seq[Any](_display_(element match {
          // Each (class, label) pair is queried in the listed order, so the page shows at most
          // four groups in that order. A type with no transporting elements produces only
          // whitespace, because of the nonEmpty check below.
          case transported: CanBeTransported => {_display_(Seq[Any](format.raw/*5.13*/("""
        """),_display_(/*6.10*/for(elementAndTitle <- List((classOf[ItPlatform], "IT Platforms"), (classOf[ItSystem], "IT Systems"), (classOf[ItContainer], "IT Containers"), (classOf[ItSystemIntegration], "IT System Integrations"))) yield /*6.186*/ {_display_(Seq[Any](format.raw/*6.188*/("""
            """),_display_(/*7.14*/defining(townPlan.directIncomingDependencies(transported, classOf[Transporting], elementAndTitle._1)) { transportingList =>_display_(Seq[Any](format.raw/*7.144*/("""
                """),_display_(/*8.18*/if(transportingList.nonEmpty)/*8.46*/ {_display_(Seq[Any](format.raw/*8.48*/("""
                    """),format.raw/*9.21*/("""<details>
                        <summary>Transported by """),_display_(/*10.51*/elementAndTitle/*10.66*/._2),format.raw/*10.69*/("""</summary>
                        <ul>
                        """),_display_(/*12.26*/for(transport <- transportingList) yield /*12.60*/ {_display_(Seq[Any](format.raw/*12.62*/("""
                            """),format.raw/*13.29*/("""<li><a href=""""),_display_(/*13.43*/new NavigationContext(transported)/*13.60*/.relativePathTo(transport)),format.raw/*13.86*/("""">"""),_display_(/*13.89*/transport/*13.98*/.title),format.raw/*13.104*/("""</a></li>
                        """)))}),format.raw/*14.26*/("""
                        """),format.raw/*15.25*/("""</ul>
                    </details>
                """)))}),format.raw/*17.18*/("""
            """)))}),format.raw/*18.14*/("""

        """)))}),format.raw/*20.6*/("""
    """)))}
          // A non-transportable element falls through to this empty block, which adds nothing
          // visible to the page.
          case _ => {}
        }))
      }
    }
  }

  /**
   * render and f both delegate straight to apply with the same three arguments, so callers using
   * either form get identical output.
   */
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  /**
   * Returns the singleton object itself.
   */
  def ref: this.type = this

}
