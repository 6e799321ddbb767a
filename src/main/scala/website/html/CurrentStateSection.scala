/*
 * Renders a collapsible "Current State" block for an element. Only an element matching HasContext
 * with a non-empty currentState gets markup: a details element holding a definition list, built by
 * mapping each entry through currentStateEntry. Any other element, or an empty list, produces no
 * markup. render and f both delegate to apply.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.{CurrentState, HasContext}
import com.innovenso.townplanner.model.language.Element

object CurrentStateSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
        // Writes one dt/dd pair, with the title as the term and the description as its definition;
        // values passed through _display_ are HTML-escaped by HtmlFormat.
        def currentStateEntry(currentState: CurrentState):play.twirl.api.HtmlFormat.Appendable = {
          _display_(Seq[Any](format.raw("""
            """),format.raw("""<dt>"""),_display_(currentState.title),format.raw("""</dt>
            <dd>"""),_display_(currentState.description),format.raw("""</dd>
          """)))
        }


        // The nonEmpty check keeps an empty details/dl shell from being emitted when the list has
        // no entries.
        Seq[Any](_display_(element match {case withCurrentState: HasContext => {_display_(Seq[Any](format.raw("""
    """),_display_(if(withCurrentState.currentState.nonEmpty) {_display_(Seq[Any](format.raw("""
      """),format.raw("""<details>
        <summary>Current State</summary>
        <dl>
          """),_display_(withCurrentState.currentState.map(currentStateEntry)),format.raw("""
        """),format.raw("""</dl>
      </details>
    """)))}),format.raw("""
  """)))} case _ => {}}))
      }
    }
  }

  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  /**
   * Exposes apply as a function value for callers that need an Element => Html.
   */
  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
