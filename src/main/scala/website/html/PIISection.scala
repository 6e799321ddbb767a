/*
 * Renders a PII block for an element's page. apply matches elements that carry PII properties and,
 * when a PII is present, writes its description inside a details element; render and f delegate to
 * apply.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.HasPII
import com.innovenso.townplanner.model.language.Element

object PIISection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The description is read only after the nonEmpty check, so the empty-string fallback does not
   * apply there.
   */
  def apply(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Only elements with PII properties that have a PII render anything; the description is escaped.
Seq[Any](_display_(element match {case element: HasPII => {_display_(Seq[Any](format.raw("""
      """),_display_(if(element.pii.nonEmpty) {_display_(Seq[Any](format.raw("""
          """),format.raw("""<details>
              <summary>PII</summary>
              <p>"""),_display_(element.pii.map(_.description).getOrElse("")),format.raw("""</p>
          </details>
      """)))} else {()}),format.raw("""
    """)))}
// Elements without PII properties produce empty output.
case _ => {}}))
      }
    }
  }

  def render(element: Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  // Exposes apply as a one-argument function value.
  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this
}
