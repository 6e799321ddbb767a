/*
 * Renders an HTML index of the town plan's risks inside the shared IndexWrapper layout. apply
 * sorts the risks by title and writes one table row per risk, linking each risk to its page by a
 * path relative to the index page. render and f only delegate to apply.
 */
package website.html

import play.twirl.api.TwirlFeatureImports.*
import play.twirl.api.TwirlHelperImports.*
import com.innovenso.townplanner.io.model.IndexPage
import com.innovenso.townplanner.model.TownPlan

object RiskIndex extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[IndexPage,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply(
          indexPage: IndexPage,
          townPlan: TownPlan
  ):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// The table is the body block passed to IndexWrapper. Only a risk's first description is shown, so
// a risk with no descriptions gets an empty description cell. The footer's four empty cells match
// the four columns.
Seq[Any](_display_(website.html.IndexWrapper(
        indexPage,
        townPlan) {_display_(Seq[Any](

        format.raw("""
    """),format.raw("""<table role="grid" id="toc">
        <thead>
            <tr>
                <th>name</th>
                <th class="hasFilter">type</th>
                <th class="hasFilter">severity</th>
                <th>description</th>
            </tr>
        </thead>
        <tbody>
        """),_display_(for(risk <- townPlan.risks().sortBy(_.title)) yield {_display_(Seq(format.raw("""
            """),format.raw("""<tr>
                <td><a href=""""),_display_(indexPage.relativePathTo(risk)),format.raw("""">"""),_display_(risk.title),format.raw("""</a></td>
                <td>"""),_display_(risk.typeOfRisk.name),format.raw("""</td>
                <td>"""),_display_(risk.criticality.name),format.raw("""</td>
                <td>"""),_display_(risk.descriptions.headOption.map(_.value).getOrElse("")),format.raw("""</td>
            </tr>
        """)))}),format.raw("""
        """),format.raw("""</tbody>
        <tfoot>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
        </tfoot>
    </table>""")))}),format.raw("""
"""))
      }
    }
  }

  def render(indexPage:IndexPage,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(indexPage,townPlan)

  // Exposes the template as a plain two-argument function.
  def f:((IndexPage,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (indexPage,townPlan) => apply(indexPage,townPlan)

  def ref: this.type = this

}
