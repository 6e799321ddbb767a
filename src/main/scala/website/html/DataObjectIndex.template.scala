/*
 * Renders an HTML index page that lists the plan's data objects as a table inside the layout
 * produced by IndexWrapper, which is given the same index page and town plan. Rows come from
 * townPlan.dataObjects() sorted by title, and each title links to the object's page through
 * indexPage.relativePathTo. The render and f members only forward to apply, so the template can be
 * called by name or passed around as a function.
 */
package website.html

import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.io.model.IndexPage

object DataObjectIndex extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[IndexPage,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(indexPage: IndexPage, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Classification prints the level title of the optional dataClassification, and description prints
// only the first description's value, so both become empty cells when absent. The type and
// classification headers carry the hasFilter class, and the four empty footer cells match the four
// columns.
Seq[Any](format.raw/*1.41*/("""

"""),_display_(/*3.2*/IndexWrapper(indexPage, townPlan)/*3.35*/ {_display_(Seq[Any](format.raw/*3.37*/("""
    """),format.raw/*4.5*/("""<table role="grid" id="toc">
        <thead>
            <tr>
                <th>name</th>
                <th class="hasFilter">type</th>
                <th class="hasFilter">classification</th>
                <th>description</th>
            </tr>
        </thead>
        <tbody>
        """),_display_(/*14.10*/for(dataObject <- townPlan.dataObjects().sortBy(_.title)) yield /*14.69*/ {_display_(Seq[Any](format.raw/*14.71*/("""
            """),format.raw/*15.13*/("""<tr>
                <td><a href=""""),_display_(/*16.30*/indexPage/*16.39*/.relativePathTo(dataObject)),format.raw/*16.66*/("""">"""),_display_(/*16.69*/dataObject/*16.79*/.title),format.raw/*16.87*/("""</a></td>
                <td>"""),_display_(/*17.22*/dataObject/*17.32*/.dataObjectType),format.raw/*17.49*/("""</td>
                <td>"""),_display_(/*18.22*/dataObject/*18.32*/.dataClassification.map(_.level.title).getOrElse("")),format.raw/*18.91*/("""</td>
                <td>"""),_display_(/*19.22*/dataObject/*19.32*/.descriptions.headOption.map(_.value).getOrElse("")),format.raw/*19.88*/("""</td>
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

  // Template2 entry point that returns exactly what apply builds for the same two arguments.
  def render(indexPage:IndexPage,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(indexPage,townPlan)

  // Exposes the template as a two-argument function value for callers that take a function.
  def f:((IndexPage,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (indexPage,townPlan) => apply(indexPage,townPlan)

  // Returns this singleton itself.
  def ref: this.type = this

}
