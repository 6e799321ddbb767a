/*
 * Renders an HTML index of every system integration in a town plan as one table, one row per
 * integration ordered by title, and passes that table to IndexWrapper as its body block. Each row
 * links to the integration's page and resolves its source and target keys to system titles through
 * the town plan. Optional fields that are missing become empty cells rather than errors. render
 * and f only forward to apply.
 */
package website.html

import com.innovenso.townplanner.io.model.IndexPage
import com.innovenso.townplanner.model.TownPlan

/**
 * Escaping follows HtmlFormat: values in _display_ are HTML-escaped, and format.raw text is
 * emitted as written.
 */
object ItSystemIntegrationIndex extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[IndexPage,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(indexPage: IndexPage, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    // Integrations with equal titles keep their order from townPlan.systemIntegrations, because
    // sortBy is stable.
    _display_ {
      {


// The between and and columns show the titles of the source and target systems. If either key has
// no matching system in townPlan, that cell is empty. Volume and frequency show a description only
// when one is set. The footer has seven empty cells, one per header column.
Seq[Any](_display_(/*4.6*/IndexWrapper(indexPage, townPlan)/*4.39*/ {_display_(Seq[Any](format.raw/*4.41*/("""
    """),format.raw/*5.5*/("""<table role="grid" id="toc">
        <thead>
            <tr>
                <th>name</th>
                <th class="hasFilter">between</th>
                <th class="hasFilter">and</th>
                <th>volume</th>
                <th>frequency</th>
                <th class="hasFilter">criticality</th>
                <th class="hasFilter">architecture verdict</th>
            </tr>
        </thead>
        <tbody>
        """),_display_(/*18.10*/for(integration <- townPlan.systemIntegrations.sortBy(_.title)) yield /*18.72*/ {_display_(Seq[Any](format.raw/*18.74*/("""
            """),format.raw/*19.13*/("""<tr>
                <td><a href=""""),_display_(/*20.31*/indexPage/*20.40*/.relativePathTo(integration)),format.raw/*20.68*/("""">"""),_display_(/*20.71*/integration/*20.82*/.title),format.raw/*20.88*/("""</a></td>
                <td>"""),_display_(/*21.22*/townPlan/*21.30*/.system(integration.source).map(_.title).getOrElse("")),format.raw/*21.84*/("""</td>
                <td>"""),_display_(/*22.22*/townPlan/*22.30*/.system(integration.target).map(_.title).getOrElse("")),format.raw/*22.84*/("""</td>
                <td>"""),_display_(/*23.22*/integration/*23.33*/.volume.map(_.description).getOrElse("")),format.raw/*23.73*/("""</td>
                <td>"""),_display_(/*24.22*/integration/*24.33*/.frequency.map(_.description).getOrElse("")),format.raw/*24.76*/("""</td>
                <td>"""),_display_(/*25.22*/integration/*25.33*/.criticality.name),format.raw/*25.49*/("""</td>
                <td>"""),_display_(/*26.22*/integration/*26.33*/.architectureVerdict.name),format.raw/*26.58*/("""</td>
            </tr>
        """)))}),format.raw/*28.10*/("""
        """),format.raw/*29.9*/("""</tbody>
        <tfoot>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
        </tfoot>
    </table>""")))}),format.raw/*41.6*/("""
"""))
      }
    }
  }

  // Forwards to apply unchanged.
  def render(indexPage:IndexPage,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(indexPage,townPlan)

  // Wraps apply as a two-argument function value.
  def f:((IndexPage,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (indexPage,townPlan) => apply(indexPage,townPlan)

  // Returns this same singleton.
  def ref: this.type = this

}
