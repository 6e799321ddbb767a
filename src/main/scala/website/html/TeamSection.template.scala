/*
 * Renders an HTML fragment that lists the teams related to one element, inside a collapsible
 * details block. apply asks the town plan for the team list and builds a heading, both chosen by
 * the element's kind. It then emits one link per team, with paths resolved through the navigation
 * context. Nothing is emitted when the list is empty, so the section drops out for elements
 * without related teams.
 */
package website.html

import _root_.play.twirl.api.TwirlFeatureImports._
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.Person
import com.innovenso.townplanner.model.concepts.Technology
import com.innovenso.townplanner.model.concepts.relationships.CanBeDelivered
import com.innovenso.townplanner.model.language.Element

object TeamSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  /*
     this section shows related teams, based on how a specific element is related to them
   */
  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    // The wildcard import of navigationContext brings relativePathTo into scope, which builds each
    // team link's href below.
    _display_ {
      {
import navigationContext._

// Case order decides the result: Person is tried first, then Technology, then CanBeDelivered, so
// an element matching several cases gets the first one's teams and heading. Any other kind yields
// (Nil, ""), which the nonEmpty check turns into no output. For example, a Technology titled
// "Kafka" produces the heading "Teams with expertise in Kafka".
Seq[Any](format.raw/*32.1*/("""    """),_display_(/*33.6*/defining(element match {
  case person: Person => (townPlan.teams(person), "Teams "+element.title+" belongs to")
  case technology: Technology => (townPlan.teamsKnowingTechnology(technology), "Teams with expertise in "+element.title)
  case canBeDelivered: CanBeDelivered => (townPlan.teamsDelivering(canBeDelivered), "Teams delivering "+element.title)
  case _ => (Nil, "")
})/*33.28*/{teamsAndTitle =>_display_(Seq(format.raw/*33.60*/("""
      """),_display_(if(teamsAndTitle._1.nonEmpty)/*34.27*/ {_display_(Seq(format.raw/*34.29*/("""
          """),format.raw/*35.11*/("""<details>
              <summary>"""),_display_(/*36.25*/teamsAndTitle/*36.38*/._2),format.raw/*36.41*/("""</summary>
              <ul>
              """),_display_(/*38.16*/teamsAndTitle/*38.29*/._1.map/*38.36*/ { team =>_display_(Seq(format.raw/*38.45*/("""
                  """),format.raw/*39.19*/("""<li><a href=""""),_display_(/*39.33*/relativePathTo(team)),format.raw/*39.53*/("""">"""),_display_(/*39.56*/team/*39.60*/.title),format.raw/*39.66*/("""</a></li>
              """)))}),format.raw/*40.16*/("""
              """),format.raw/*41.15*/("""</ul>
          </details>
      """)))}/*43.8*/else/*43.12*/{()}),format.raw/*43.15*/("""
    """)))}),format.raw/*44.6*/("""

"""))
      }
    }
  }

  // render and f expose the same rendering as a method and as a function value, and both simply
  // call apply.
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element: Element, navigationContext: NavigationContext, townPlan: TownPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
