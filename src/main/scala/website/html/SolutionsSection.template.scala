/*
 * Renders an element's solutions as a collapsible definition list, with one title and description
 * pair per solution.
 */
package website.html

import play.twirl.api.TwirlFeatureImports.*
import play.twirl.api.TwirlHelperImports.*
import com.innovenso.townplanner.model.concepts.properties._
import com.innovenso.townplanner.model.language.Element

object SolutionsSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply(
          element: Element
  ):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Only elements that have a context are matched. Even then, the details block is skipped when the
// solutions list is empty, so an element with no solutions adds no markup at all.
Seq[Any](_display_(element match {case hasContext: HasContext => {_display_(Seq(format.raw("""
    """),_display_(if(hasContext.solutions.nonEmpty) {_display_(Seq(format.raw("""
      """),format.raw("""<details>
        <summary>Solution</summary>
        <dl>
          """),_display_(for(solution <- hasContext.solutions) yield {_display_(Seq(format.raw("""
            """),format.raw("""<dt>"""),_display_(solution.title),format.raw("""</dt>
            <dd>"""),_display_(solution.description),format.raw("""</dd>
          """)))}),format.raw("""
        """),format.raw("""</dl>
      </details>
    """)))}),format.raw("""
  """)))}
// elements without a context render nothing
case _ => ()}))
      }
    }
  }

  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  // Exposes the template as a one-argument function; render is the same call under another name.
  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
