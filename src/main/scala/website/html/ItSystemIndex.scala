/*
 * Renders an HTML index of every system in a town plan as one table, one row per system ordered by
 * title, and passes that table to IndexWrapper as its body block. All the output comes from apply,
 * and render and f only forward to it, so callers through the Play Twirl Template2 interface and
 * callers using a plain function get the same markup.
 */
package website.html

import com.innovenso.townplanner.io.model.IndexPage
import com.innovenso.townplanner.model.TownPlan

/**
 * With HtmlFormat as the format, values passed through _display_ are HTML-escaped, while the
 * format.raw segments are written out verbatim.
 */
object ItSystemIndex extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[IndexPage,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(indexPage: IndexPage, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    // sortBy is stable, so systems with equal titles keep their order from townPlan.systems.
    _display_ {
      {


// Filterable columns carry the hasFilter class; the footer has one empty cell per header column,
// five in all. With no systems the body is empty but the header and footer are still written.
Seq[Any](_display_(/*4.6*/IndexWrapper(indexPage, townPlan)/*4.39*/ {_display_(Seq[Any](format.raw/*4.41*/("""
    """),format.raw/*5.5*/("""<table role="grid" id="toc">
        <thead>
            <tr>
                <th>name</th>
                <th class="hasFilter">platform</th>
                <th class="hasFilter">platform layer</th>
                <th class="hasFilter">criticality</th>
                <th class="hasFilter">architecture verdict</th>
            </tr>
        </thead>
        <tbody>
        """),_display_(/*16.10*/for(system <- townPlan.systems.sortBy(_.title)) yield /*16.57*/ {_display_(Seq[Any](format.raw/*16.59*/("""
            """),format.raw/*17.13*/("""<tr>
                <td><a href=""""),_display_(/*18.31*/indexPage/*18.40*/.relativePathTo(system)),format.raw/*18.63*/("""">"""),_display_(/*18.66*/system/*18.72*/.title),format.raw/*18.78*/("""</a></td>
                <td>"""),_display_(/*19.22*/if(townPlan.systemPlatform(system).isDefined)/*19.67*/{_display_(Seq[Any](format.raw/*19.68*/("""
                  """),_display_(/*20.20*/townPlan/*20.28*/.systemPlatform(system).get.title),format.raw/*20.61*/("""
                """)))} ),format.raw/*21.19*/("""</td>
                <td>"""),_display_(/*22.22*/system/*22.28*/.platformLayer.flatMap(pl => townPlan.platformLayer(pl.key)).map(_.title).getOrElse("")),format.raw/*22.115*/("""</td>
                <td>"""),_display_(/*23.22*/system/*23.28*/.criticality.name),format.raw/*23.44*/("""</td>
                <td>"""),_display_(/*24.22*/system/*24.28*/.architectureVerdict.name),format.raw/*24.53*/("""</td>
            </tr>
        """)))}),format.raw/*26.10*/("""
        """),format.raw/*27.9*/("""</tbody>
        <tfoot>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
        </tfoot>
    </table>""")))}),format.raw/*36.6*/("""
"""))
      }
    }
  }

  // Forwards to apply unchanged.
  def render(indexPage:IndexPage,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(indexPage,townPlan)

  // Exposes apply as a function value for callers that expect an (IndexPage, TownPlan) => Html
  // function.
  def f:((IndexPage,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (indexPage,townPlan) => apply(indexPage,townPlan)

  // Returns this same singleton.
  def ref: this.type = this

}
