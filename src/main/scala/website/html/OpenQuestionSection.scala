/*
 * Renders an element's open questions as a collapsible HTML definition list, and produces empty
 * output for elements without context or with no open questions. The `render` and `f` members both
 * delegate to `apply`, so callers can use the object as a template or as a plain function.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties._
import com.innovenso.townplanner.model.language.Element

object OpenQuestionSection extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {
  def apply(element: Element): play.twirl.api.HtmlFormat.Appendable = {
    _display_(Seq[Any](_display_(element match {
      case element: HasContext => {

    // The `details` block is written only when `openQuestions` is non-empty; each question adds
    // one `dt` title and one `dd` description, in list order.
    _display_(Seq(format.raw("""
    """),_display_(if(element.openQuestions.nonEmpty) {_display_(Seq(format.raw("""
      """),format.raw("""<details>
        <summary>Open Questions</summary>
        <dl>
          """),_display_(for(openQuestion <- element.openQuestions) yield {_display_(Seq(format.raw("""
            """),format.raw("""<dt>"""),_display_(openQuestion.title),format.raw("""</dt>
            <dd>"""),_display_(openQuestion.description),format.raw("""</dd>
          """)))}),format.raw("""
        """),format.raw("""</dl>
      </details>
    """)))} else {()} ),format.raw("""
  """)))}
      // Elements that are not `HasContext` land here and yield Unit, which renders as nothing
      // instead of raising a MatchError.
      case _ =>
    })))
  }

  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:(Element => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this
}
