/*
 * Renders an element's criticality as a collapsible HTML block whose summary shows the criticality
 * name and whose body shows its description. render and f forward to apply.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.HasCriticality
import com.innovenso.townplanner.model.language.Element

object CriticalitySection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
        // Elements whose criticality is unknown are skipped, as are elements that do not carry
        // criticality at all, so both render empty.
        Seq[Any](_display_(element match {case e: HasCriticality => {_display_(
      Seq[Any](format.raw("""
      """),_display_(if(!e.isUnknownCriticality) {_display_(Seq[Any](format.raw("""
          """),format.raw("""<details>
              <summary>Criticality - """),_display_(e.criticality.name),format.raw("""</summary>
              <p>"""),_display_(e.criticality.description),format.raw("""</p>
          </details>
      """)))}),format.raw("""
    """)))}
        // Non-matching elements return Unit, which is shown as empty output.
        case _ => {}}))
      }
    }
  }

  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
