/*
 * Renders an index page that lists every DecisionOption component of the town plan as a table,
 * inside the layout produced by IndexWrapper. Options are ordered by title. Each row links to the
 * option's page by a path relative to the index page, then shows the owning decision's title, the
 * verdict name and the verdict description. render and f both forward to apply, so all three
 * produce the same markup.
 */
package website.html

import com.innovenso.townplanner.io.model.IndexPage
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.DecisionOption

object DecisionOptionIndex extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[IndexPage,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(indexPage: IndexPage, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// The table is handed to IndexWrapper as its body block. The two header cells marked hasFilter and
// the four empty footer cells line up with the four columns. A decision option for which the town
// plan finds no decision gets an empty decision cell.
Seq[Any](_display_(IndexWrapper(indexPage, townPlan) {_display_(Seq[Any](format.raw/*3.33*/("""
    """),format.raw/*4.5*/("""<table role="grid" id="toc">
        <thead>
            <tr>
                <th>title</th>
                <th class="hasFilter">decision</th>
                <th class="hasFilter">verdict</th>
                <th></th>
            </tr>
        </thead>
        <tbody>
        """),_display_(townPlan.components(classOf[DecisionOption]).sortBy(_.title).map/*12.13*/ { decisionOption =>_display_(Seq[Any](format.raw/*12.33*/("""
            """),format.raw/*13.13*/("""<tr>
                <td><a href=""""),_display_(indexPage.relativePathTo(decisionOption)),format.raw/*14.32*/("""">"""),_display_(decisionOption.title),format.raw/*14.69*/("""</a></td>
                <td>"""),_display_(townPlan.decision(decisionOption).map(_.title).getOrElse("")),format.raw/*15.22*/("""</td>
                <td>"""),_display_(decisionOption.verdict.name),format.raw/*16.22*/("""</td>
                <td>"""),_display_(decisionOption.verdict.description),format.raw/*17.22*/("""</td>
            </tr>
        """)))}),format.raw/*19.10*/("""
        """),format.raw/*20.9*/("""</tbody>
        <tfoot>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
        </tfoot>
    </table>""")))}),format.raw/*28.2*/("""
"""))}
    }
  }

  def render(indexPage:IndexPage,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(indexPage,townPlan)

  def f:((IndexPage,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (indexPage,townPlan) => apply(indexPage,townPlan)

  def ref: this.type = this

}
