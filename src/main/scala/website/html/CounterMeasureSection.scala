/*
 * Renders an element's counter measures as a collapsible HTML definition list, with one title and
 * description pair per measure in the order the element returns them. Elements without context, or
 * with no measures, yield empty output. render and f forward to apply.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.HasContext
import com.innovenso.townplanner.model.language.Element

object CounterMeasureSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
        // Only HasContext elements reach the list, and the nonEmpty check keeps an empty details
        // block from being emitted.
        Seq[Any](_display_(element match {case e: HasContext => {_display_(
      Seq[Any](format.raw("""
    """),_display_(if(e.counterMeasures.nonEmpty) {_display_(Seq[Any](format.raw("""
      """),format.raw("""<details>
        <summary>Counter Measures</summary>
        <dl>
          """),_display_(for(counterMeasure <- e.counterMeasures) yield {_display_(Seq[Any](format.raw("""
            """),format.raw("""<dt>"""),_display_(counterMeasure.title),format.raw("""</dt>
            <dd>"""),_display_(counterMeasure.description),format.raw("""</dd>
          """)))}),format.raw("""
        """),format.raw("""</dl>
      </details>
    """)))}),format.raw("""
  """)))}
        // Other element types produce Unit, which displays as nothing.
        case _ => {}}))
      }
    }
  }

  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
