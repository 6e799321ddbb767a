/*
 * Renders an HTML index of the plan's architecture decisions as a linked table inside
 * IndexWrapper, which here also gets the optional title "Architecture Decision Record". Each row's
 * link comes from indexPage.relativePathTo for that decision, so paths are relative to the index
 * page's own location. As in the other index templates, render and f add nothing and simply call
 * apply.
 */
package website.html

import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.io.model.IndexPage

object DecisionIndex extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[IndexPage,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds the page with one row per decision from townPlan.decisions(). Values pass through
   * _display_, which with HtmlFormat escapes plain strings, so a title or outcome holding markup
   * shows up as text. The due date cell prints the date field of the optional dueDate.
   */
  def apply/*1.2*/(indexPage: IndexPage, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Decisions are sorted by title, not by due date or status. A decision without a due date gets an
// empty cell, and status prints its name. The four empty footer cells line up with the four
// header columns, of which only status is marked "hasFilter".
Seq[Any](format.raw/*1.41*/("""

"""),_display_(/*3.2*/IndexWrapper(indexPage, townPlan, Some("Architecture Decision Record"))/*3.72*/ {_display_(Seq[Any](format.raw/*3.74*/("""
    """),format.raw/*4.5*/("""<table role="grid" id="toc">
        <thead>
            <tr>
                <th>title</th>
                <th class="hasFilter">status</th>
                <th>due date</th>
                <th>outcome</th>
            </tr>
        </thead>
        <tbody>
        """),_display_(/*14.10*/for(decision <- townPlan.decisions().sortBy(_.title)) yield /*14.65*/ {_display_(Seq[Any](format.raw/*14.67*/("""
            """),format.raw/*15.13*/("""<tr>
                <td><a href=""""),_display_(/*16.30*/indexPage/*16.39*/.relativePathTo(decision)),format.raw/*16.63*/("""">"""),_display_(/*16.66*/decision/*16.74*/.title),format.raw/*16.82*/("""</a></td>
                <td>"""),_display_(/*17.22*/decision/*17.30*/.status.name),format.raw/*17.45*/("""</td>
                <td>"""),_display_(/*18.22*/decision/*18.30*/.dueDate.map(_.date).getOrElse("")),format.raw/*18.68*/("""</td>
                <td>"""),_display_(/*19.22*/decision/*19.30*/.outcome),format.raw/*19.40*/("""</td>
            </tr>
        """)))}),format.raw/*21.10*/("""
        """),format.raw/*22.9*/("""</tbody>
        <tfoot>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
        </tfoot>
    </table>""")))}),format.raw/*30.2*/("""
"""))
      }
    }
  }

  // Template2 entry point that forwards both arguments unchanged to apply.
  def render(indexPage:IndexPage,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(indexPage,townPlan)

  // Gives the template as a function value taking the index page and the plan.
  def f:((IndexPage,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (indexPage,townPlan) => apply(indexPage,townPlan)

  // Returns this singleton object itself.
  def ref: this.type = this

}
