/*
 * Builds an HTML index page listing every IT container in the town plan, wrapped in the shared
 * IndexWrapper layout. Containers are sorted by title and each becomes one table row. The row
 * links to the container's own page using a path relative to the index page. It then shows the
 * container's type, its owning system, that system's platform, its technologies and its API style,
 * scope and authentication. Any value that cannot be resolved is left as an empty cell.
 */
package website.html

import com.innovenso.townplanner.io.model.IndexPage
import com.innovenso.townplanner.model.TownPlan

/**
 * The object is both the template and its two-argument Template2 entry point, producing
 * HTML-escaped output through HtmlFormat.
 */
object ItContainerIndex extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[IndexPage,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Static header markup and per-container row markup are concatenated inside the IndexWrapper
   * body, so the page chrome comes from the wrapper.
   */
  def apply/*1.2*/(indexPage: IndexPage, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// sortBy(_.title) uses plain String ordering, which is case-sensitive: "Zeta" sorts before
// "alpha". A container with no system gets blank system and platform cells. The platform is looked
// up only after its system is found. A container without an api gets three blank API cells.
Seq[Any](_display_(/*3.2*/IndexWrapper(indexPage, townPlan)/*3.35*/ {_display_(Seq[Any](format.raw/*3.57*/("""
    """),format.raw/*4.5*/("""<table role="grid" id="toc">
        <thead>
            <tr>
                <th>name</th>
                <th class="hasFilter">type</th>
                <th class="hasFilter">system</th>
                <th class="hasFilter">platform</th>
                <th>technologies</th>
                <th class="hasFilter">api</th>
                <th class="hasFilter">scope</th>
                <th class="hasFilter">auth</th>
            </tr>
        </thead>
        <tbody>
        """),_display_(/*18.10*/townPlan/*18.18*/.containers.sortBy(_.title).map/*18.49*/{ container =>_display_(Seq[Any](format.raw/*18.63*/("""
            """),format.raw/*19.13*/("""<tr>
                <td><a href=""""),_display_(/*20.31*/indexPage/*20.40*/.relativePathTo(container)),format.raw/*20.66*/("""">"""),_display_(/*20.69*/container/*20.78*/.title),format.raw/*20.84*/("""</a></td>
                <td>"""),_display_(/*21.22*/container/*21.31*/.containerType),format.raw/*21.45*/("""</td>
                <td>"""),_display_(/*22.22*/townPlan/*22.30*/.system(container).map(_.title).getOrElse("")),format.raw/*22.75*/("""</td>
                <td>"""),_display_(/*23.22*/townPlan/*23.30*/.system(container).flatMap(townPlan.systemPlatform).map(_.title).getOrElse("")),format.raw/*23.108*/("""</td>
                <td>"""),_display_(/*24.22*/townPlan/*24.30*/.technologies(container).map(_.title).mkString(", ")),format.raw/*24.82*/("""</td>
                <td>"""),_display_(/*25.22*/container/*25.31*/.api.map(_.style.title).getOrElse("")),format.raw/*25.68*/("""</td>
                <td>"""),_display_(/*26.22*/container/*26.31*/.api.map(_.scope.title).getOrElse("")),format.raw/*26.68*/("""</td>
                <td>"""),_display_(/*27.22*/container/*27.31*/.api.map(_.authentication.title).getOrElse("")),format.raw/*27.78*/("""</td>
            </tr>
        """)))}),format.raw/*29.10*/("""
        """),format.raw/*30.9*/("""</tbody>
        <tfoot>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
            <td></td>
        </tfoot>
    </table>""")))}),format.raw("""
"""))}
    }
  }

  // Delegates to apply with the same arguments in the same order.
  def render(indexPage:IndexPage,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(indexPage,townPlan)

  // Exposes apply as a function value for callers that pass templates around.
  def f:((IndexPage,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (indexPage,townPlan) => apply(indexPage,townPlan)

  // Returns this object typed as its singleton type.
  def ref: this.type = this

}
