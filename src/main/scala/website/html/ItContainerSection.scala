/*
 * Renders a collapsible list of containers related to an element, or nothing at all. For a system
 * it lists the system's containers. For a technology it lists the containers implemented by that
 * technology. Each entry links to the container through the navigation context's relative path.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.{ItContainer, ItSystem, Technology}
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._

/**
 * Three-argument template object whose output is escaped HTML.
 */
object ItContainerSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


/**
 * Picks both the container list and the summary heading in one match, so the two always
 * correspond.
 */
val containersAndTitle = element match {
  case system: ItSystem => (townPlan.containers(system), s"Containers belonging to ${element.title}")
  case technology: Technology => (townPlan.modelComponentsImplementedByTechnology(technology, classOf[ItContainer]), s"Containers implementing ${element.title}")
  // Any other element type yields an empty list. The nonEmpty guard below then suppresses the
  // whole block, so the empty title is never shown.
  case _ => (List.empty[ItContainer], "")
}

// defining binds the tuple for the body. A system with zero containers renders only whitespace,
// not an empty details element.
Seq[Any](format.raw/*8.2*/("""    """),_display_(/*9.6*/defining(containersAndTitle)/*9.34*/{ containersAndTitle =>_display_(Seq[Any](format.raw/*9.56*/("""
      """),_display_(/*10.8*/if(containersAndTitle._1.nonEmpty)/*10.42*/{_display_(Seq[Any](format.raw/*10.43*/("""
          """),format.raw/*11.11*/("""<details>
              <summary>"""),_display_(/*12.25*/containersAndTitle/*12.43*/._2),format.raw/*12.46*/("""</summary>
              <ul>
              """),_display_(/*14.16*/for(itContainer <- containersAndTitle._1) yield /*14.57*/{_display_(Seq[Any](format.raw/*14.58*/("""
                  """),format.raw/*15.19*/("""<li><a href=""""),_display_(/*15.33*/navigationContext/*15.50*/.relativePathTo(itContainer)),format.raw/*15.78*/("""">"""),_display_(/*15.81*/itContainer/*15.92*/.title),format.raw/*15.98*/("""</a></li>
              """)))}),format.raw/*16.16*/("""
              """),format.raw/*17.15*/("""</ul>
          </details>
      """)))}),format.raw/*19.36*/("""
    """)))}),format.raw/*20.6*/("""

"""))}
    }
  }

  // Forwards to apply unchanged.
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  // Function-value form of apply.
  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  // Returns this template object itself.
  def ref: this.type = this

}
