/*
 * Renders an HTML fragment that shows a decision option's requirement scores as a collapsible
 * table. The element is matched first, and only a decision option reaches the TownPlan queries.
 * For that option, one query decides whether any markup appears at all. Three more queries, one
 * per requirement group, then supply the table rows. render and f delegate to apply, so all three
 * produce identical output.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.DecisionOption
import com.innovenso.townplanner.model.language.Element
/**
 * Twirl template object whose Template3 parent fixes the three parameter types. HtmlFormat makes
 * format.raw insert literal markup, while _display_ escapes interpolated values as HTML.
 */
object RequirementScoresSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Each item from the group queries is a pair: _1 is the requirement, supplying title and
   * weight.name, and _2 is the score, supplying name and description. Each pair becomes one
   * four-cell row. For example, a functional requirement with one score yields a "Functional
   * requirements" subheader followed by a single row.
   */
  def apply/*1.2*/(
    element: Element,
    navigationContext: NavigationContext,
    townPlan: TownPlan
  ):play.twirl.api.HtmlFormat.Appendable = {
    // _display_ flattens the sequence of raw strings and rendered values into one Appendable,
    // keeping the order in which they are listed here.
    _display_ {
      {
        // Only a DecisionOption produces markup.
        Seq[Any](_display_(element match {
          // The outer check uses townPlan.scores while the rows come from the three group queries.
          // If scores is non-empty but all three groups are empty, the output is a details element
          // whose table has only the header row. An option with just two constraint scores renders
          // the header, the Constraints subheader and two rows.
          case option: DecisionOption => {
            // The whole details block is emitted only when the option has any scores. Within it,
            // each group's subheader row is written only if that group is non-empty, so empty
            // groups leave no stray header. Groups always appear in the order functional, quality
            // attribute, constraints.
            _display_(Seq[Any](format.raw/*7.5*/("""
    """),_display_(/*8.6*/if(townPlan.scores(option).nonEmpty)/*8.42*/ {_display_(Seq[Any](format.raw/*8.44*/("""
      """),format.raw/*9.7*/("""<details>
        <summary>Requirement Scores</summary>
        <table>
          <thead>
            <tr>
              <th></th>
              <th>weight</th>
              <th>score</th>
              <th>explanation</th>
            </tr>
          </thead>
          <tbody>
            """),_display_(/*20.14*/if(townPlan.functionalRequirementScores(option).nonEmpty )/*20.71*/ {_display_(Seq[Any](format.raw/*20.73*/("""
              """),format.raw/*21.15*/("""<tr>
                <td colspan="4" class="subheader">Functional requirements</td>
              </tr>
            """)))} ),format.raw/*24.14*/("""
            """),_display_(/*25.14*/for(requirementAndScore <- townPlan.functionalRequirementScores(option)) yield /*25.85*/ {_display_(Seq[Any](format.raw/*25.87*/("""
              """),format.raw/*26.15*/("""<tr>
                <td>"""),_display_(/*27.22*/requirementAndScore._1.title),format.raw/*27.50*/("""</td>
                <td>"""),_display_(/*28.22*/requirementAndScore._1.weight.name),format.raw/*28.56*/("""</td>
                <td>"""),_display_(/*29.22*/requirementAndScore._2.name),format.raw/*29.49*/("""</td>
                <td>"""),_display_(/*30.22*/requirementAndScore._2.description),format.raw/*30.56*/("""</td>
              </tr>
            """)))} ),format.raw/*32.14*/("""
            """),_display_(/*33.14*/if(townPlan.qualityAttributeRequirementScores(option).nonEmpty )/*33.77*/ {_display_(Seq[Any](format.raw/*33.79*/("""
              """),format.raw/*34.15*/("""<tr>
                <td colspan="4" class="subheader">Quality Attribute Requirements</td>
              </tr>
            """)))} ),format.raw/*37.14*/("""
            """),_display_(/*38.14*/for(requirementAndScore <- townPlan.qualityAttributeRequirementScores(option)) yield /*38.90*/ {_display_(Seq[Any](format.raw/*38.92*/("""
              """),format.raw/*39.15*/("""<tr>
                <td>"""),_display_(/*40.22*/requirementAndScore._1.title),format.raw/*40.50*/("""</td>
                <td>"""),_display_(/*41.22*/requirementAndScore._1.weight.name),format.raw/*41.56*/("""</td>
                <td>"""),_display_(/*42.22*/requirementAndScore._2.name),format.raw/*42.49*/("""</td>
                <td>"""),_display_(/*43.22*/requirementAndScore._2.description),format.raw/*43.56*/("""</td>
              </tr>
            """)))} ),format.raw/*45.14*/("""
            """),_display_(/*46.14*/if(townPlan.constraintScores(option).nonEmpty )/*46.61*/ {_display_(Seq[Any](format.raw/*46.63*/("""
              """),format.raw/*47.15*/("""<tr>
                <td colspan="4" class="subheader">Constraints</td>
              </tr>
            """)))} ),format.raw/*50.14*/("""
            """),_display_(/*51.14*/for(requirementAndScore <- townPlan.constraintScores(option)) yield /*51.74*/ {_display_(Seq[Any](format.raw/*51.76*/("""
              """),format.raw/*52.15*/("""<tr>
                <td>"""),_display_(/*53.22*/requirementAndScore._1.title),format.raw/*53.50*/("""</td>
                <td>"""),_display_(/*54.22*/requirementAndScore._1.weight.name),format.raw/*54.56*/("""</td>
                <td>"""),_display_(/*55.22*/requirementAndScore._2.name),format.raw/*55.49*/("""</td>
                <td>"""),_display_(/*56.22*/requirementAndScore._2.description),format.raw/*56.56*/("""</td>
              </tr>
            """)))} ),format.raw/*58.14*/("""
          """),format.raw/*59.11*/("""</tbody>
        </table>
      </details>
    """)))} ),format.raw/*62.6*/("""
  """)))}
          // Any other element yields unit, which renders as empty output.
          case _ => {
            ()
          }
        }))
      }
    }
  }

  /**
   * Same output as apply with the same arguments.
   */
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  /**
   * apply as a three-argument function value, for callers that pass the template around.
   */
  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  /**
   * Returns this same singleton, typed as its own singleton type.
   */
  def ref: this.type = this

}
