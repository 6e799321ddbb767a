/*
 * Renders an element's costs as a collapsible HTML table, grouped by fiscal year. Elements without
 * costs render as empty output. render and f forward to apply, and nothing is kept between calls.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties._
import com.innovenso.townplanner.model.language.Element

object CostSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
        // Output appears only when the element has costs and the list is nonEmpty, so no empty
        // table is emitted. Each fiscal year gets a subheader row spanning all eight columns,
        // followed by one row per cost. The total goes in the capex column only for Capex and in
        // the opex column only for Opex, so a Capex cost totalling 500 shows 500 under total capex
        // and leaves total opex blank. A missing category prints as an empty cell.
        Seq[Any](_display_(element match {case e: HasCosts => {_display_(
      Seq[Any](format.raw("""
      """),_display_(if(e.costs.nonEmpty) {_display_(Seq[Any](format.raw("""
        """),format.raw("""<details>
            <summary>Costs</summary>
            <table role="grid">
                <thead>
                    <tr>
                        <th></th>
                        <th>category</th>
                        <th>description</th>
                        <th>unit of measure</th>
                        <th>cost per unit</th>
                        <th>number of units</th>
                        <th>total capex</th>
                        <th>total opex</th>
                    </tr>
                </thead>
                <tbody>
                    """),_display_(for(fiscalYear <- e.costFiscalYears) yield {_display_(Seq[Any](format.raw("""
                      """),format.raw("""<tr>
                        <td colspan="8" class="subheader">"""),_display_(fiscalYear.value),format.raw("""</td>
                      </tr>
                      """),_display_(for(cost <- e.costs(fiscalYear)) yield {_display_(Seq[Any](format.raw("""
                        """),format.raw("""<tr>
                          <td>"""),_display_(cost.title),format.raw("""</td>
                          <td>"""),_display_(cost.category.value.getOrElse("")),format.raw("""</td>
                          <td>"""),_display_(cost.description),format.raw("""</td>
                          <td>"""),_display_(cost.unitOfMeasure.value),format.raw("""</td>
                          <td>"""),_display_(cost.costPerUnit),format.raw("""</td>
                          <td>"""),_display_(cost.numberOfUnits),format.raw("""</td>
                          <td>"""),_display_(if (cost.isInstanceOf[Capex]) {_display_(Seq[Any](format.raw(""" """),_display_(cost.totalCost)))}),format.raw("""</td>
                          <td>"""),_display_(if (cost.isInstanceOf[Opex]) {_display_(Seq[Any](format.raw(""" """),_display_(cost.totalCost)))}),format.raw("""</td>
                        </tr>
                      """)))}),format.raw("""
                    """)))}),format.raw("""
                """),format.raw("""</tbody>
            </table>
        </details>
      """)))}),format.raw("""
    """)))}
        // Elements that are not HasCosts fall through to Unit, which _display_ turns into empty
        // HTML, so callers can pass any element kind.
        case _ => {}}))
      }
    }
  }

  /**
   * render, f and ref give the template trait its entry points, and render and f return exactly
   * what apply returns for the same element.
   */
  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
