/*
 * Renders an element's KPIs as a collapsible definition list, with each KPI's title as the term
 * and its description as the definition. Elements that do not mix in HasKPI, or whose kpi
 * collection is empty, yield only whitespace.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.HasKPI
import com.innovenso.townplanner.model.language.Element

object KpiSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
Seq[Any](_display_(element match {
    // The details wrapper is written only when hasKpi.kpi is non-empty, so a KPI-capable element
    // with no KPIs adds no empty section to the page.
    case hasKpi: HasKPI => {_display_(

Seq[Any](format.raw("""
    """),_display_(if(hasKpi.kpi.nonEmpty){_display_(Seq[Any](format.raw("""
      """),format.raw("""<details>
        <summary>KPI</summary>
        <dl>
          """),_display_(hasKpi.kpi.map { kpi =>_display_(Seq[Any](format.raw("""
            """),format.raw("""<dt>"""),_display_(kpi.title),format.raw("""</dt>
            <dd>"""),_display_(kpi.description),format.raw("""</dd>
          """)))}),format.raw("""
        """),format.raw("""</dl>
      </details>
    """)))}else{()}),format.raw("""
  """)))}
    // Non-KPI elements fall through to Unit, which _display_ renders as empty output.
    case _ => {}
}))
    }
  }

  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
