/*
 * Renders an HTML index page with one table row per platform in the town plan, listing a link to
 * the platform, its criticality name and its architecture verdict name. The table is passed as the
 * body block to IndexWrapper together with the same index page and town plan. render and f only
 * forward to apply.
 */
package website.html

import play.twirl.api.TwirlFeatureImports._
import play.twirl.api.TwirlHelperImports._
import play.twirl.api.Html
import com.innovenso.townplanner.io.model.IndexPage
import com.innovenso.townplanner.model.TownPlan

object ItPlatformIndex extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.Html,_root_.play.twirl.api.Format[play.twirl.api.Html]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[IndexPage,TownPlan,play.twirl.api.Html] {

  /**
   * Builds the page by interleaving raw HTML fragments with escaped values from the platforms.
   */
  def apply/*1.2*/(indexPage: IndexPage,
            townPlan: TownPlan):play.twirl.api.Html = {
    _display_ {
      {


// Rows follow townPlan.platforms() sorted by title. Each link target comes from
// indexPage.relativePathTo(platform), so it is relative to this index page. The three header
// columns are matched by three empty footer cells.
Seq[Any](_display_(IndexWrapper(indexPage, townPlan) {_display_(Seq[Any](format.raw("""
    """),format.raw/*6.5*/("""<table role="grid" id="toc">
        <thead>
            <tr>
                <th>name</th>
                <th class="hasFilter">criticality</th>
                <th class="hasFilter">architecture verdict</th>
            </tr>
        </thead>
        <tbody>
        """),_display_(townPlan.platforms().sortBy(_.title).map/*15.10*/ { platform =>_display_(Seq[Any](format.raw/*15.23*/("""
            """),format.raw/*16.13*/("""<tr>
                <td><a href=""""),_display_(indexPage.relativePathTo(platform)),format.raw/*17.30*/("""">"""),_display_(platform.title),format.raw/*17.47*/("""</a></td>
                <td>"""),_display_(platform.criticality.name),format.raw/*18.22*/("""</td>
                <td>"""),_display_(platform.architectureVerdict.name),format.raw/*19.28*/("""</td>
            </tr>
        """)))}),format.raw/*21.10*/("""
        """),format.raw/*22.9*/("""</tbody>
        <tfoot>
            <td></td>
            <td></td>
            <td></td>
        </tfoot>
    </table>""")))}),format.raw("""
"""))
      }
    }
  }

  // Template2 entry point that returns exactly what apply returns.
  def render(indexPage:IndexPage,townPlan:TownPlan): play.twirl.api.Html = apply(indexPage,townPlan)

  def f:((IndexPage,TownPlan) => play.twirl.api.Html) = (indexPage,townPlan) => apply(indexPage,townPlan)

  def ref: this.type = this

}
