/*
 * Renders a Decision's outcome as a paragraph with class "outcome"; any other element, or a
 * Decision with an empty outcome, renders nothing.
 */
package website.html

import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.language.Element

object OutcomeSection extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {
  def apply(element: Element): play.twirl.api.HtmlFormat.Appendable = {
    _display_(Seq[Any](_display_(element match {
      case element: Decision => {

    // The emptiness check keeps an empty `p.outcome` tag out of the page.
    _display_(Seq(format.raw("""
    """),_display_(if(element.outcome.nonEmpty) {_display_(Seq(format.raw("""
      """),format.raw("""<p class="outcome">"""),_display_(element.outcome),format.raw("""</p>
    """)))} else {()} ),format.raw("""
  """)))}
      // This catch-all turns every non-Decision element into empty output rather than a
      // MatchError.
      case _ =>
    })))
  }

  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:(Element => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this
}
