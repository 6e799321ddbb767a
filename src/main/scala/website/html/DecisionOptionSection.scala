/*
 * Renders a collapsible list of the options considered for a Decision, and renders nothing for any
 * other element. The options come from the town plan's lookup for that decision. When that lookup
 * returns none, the whole details block is left out rather than shown as an empty table. Each row
 * links to the option and shows its first description and its verdict name.
 */
package website.html

import _root_.play.twirl.api.TwirlFeatureImports._
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.{Decision, DecisionOption}
import com.innovenso.townplanner.model.language.Element

object DecisionOptionSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


Seq[Any](_display_(element match/*1.44*/ {
    // Links are made relative to a NavigationContext built from the decision itself, so paths
    // resolve from the decision's page. An option with no descriptions gets an empty description
    // cell, because headOption yields None and getOrElse supplies an empty string.
    case decision: Decision =>{_display_(Seq[Any](format.raw/*1.68*/("""
      """),_display_(defining(townPlan.options(decision)) { decisionOptions =>_display_(Seq[Any](format.raw/*2.15*/("""
        """),_display_(if(decisionOptions.nonEmpty)/*3.30*/{_display_(Seq[Any](format.raw/*3.31*/("""
            """),format.raw/*4.13*/("""<details>
                <summary>Options Considered</summary>
                <table>
                    <thead>
                        <tr>
                            <th></th>
                            <th>description</th>
                            <th>verdict</th>
                        </tr>
                    </thead>
                    <tbody>
                        """),_display_(decisionOptions.map { option =>_display_(Seq[Any](format.raw/*16.26*/("""
                            """),format.raw/*17.29*/("""<tr>
                              <th><a href=""""),_display_(new NavigationContext(decision).relativePathTo(option)),format.raw/*18.45*/("""">"""),_display_(option.title),format.raw/*18.71*/("""</a></th>
                              <th>"""),_display_(option.descriptions.headOption.map(_.value).getOrElse("")),format.raw/*19.38*/("""</th>
                              <th>"""),_display_(option.verdict.name),format.raw/*20.36*/("""</th>
                            </tr>
                        """)))}),format.raw/*22.26*/("""
                    """),format.raw/*23.21*/("""</tbody>
                </table>
            </details>
        """)))}),format.raw/*26.38*/("""
      """)))}),format.raw/*27.8*/("""
    """)))}
    // Any element that is not a Decision, including a DecisionOption, falls through to this case
    // and yields empty output.
    case default => {}
  }))}
    }
  }

  // render and f forward to apply with the same arguments, giving callers both a method form and a
  // function-value form of this template.
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
