/*
 * Renders the API block of an element's page. apply matches the element: only a container with an
 * api yields a details list of the api's style, scope and authentication titles, and every other
 * element yields empty markup. render and f both pass their argument to apply.
 */
package website.html

import com.innovenso.townplanner.model.concepts.ItContainer
import com.innovenso.townplanner.model.language.Element

object APISection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * container.api is mapped, so a container whose api holds nothing writes only whitespace and no
   * details block.
   */
  def apply(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Only a container with an api renders anything: the api's style, scope and authentication.
Seq[Any](_display_(element match {case container: ItContainer => {_display_(Seq[Any](format.raw("""
      """),_display_(container.api.map { api =>_display_(Seq[Any](format.raw("""
          """),format.raw("""<details>
              <summary>API</summary>
              <dl>
                  <dt>style</dt>
                  <dd>"""),_display_(api.style.title),format.raw("""</dd>
                  <dt>scope</dt>
                  <dd>"""),_display_(api.scope.title),format.raw("""</dd>
                  <dt>authentication</dt>
                  <dd>"""),_display_(api.authentication.title),format.raw("""</dd>
              </dl>
          </details>
      """)))}),format.raw("""
    """)))}
// Other elements produce empty output.
case _ => {}}))
      }
    }
  }

  def render(element: Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  // Exposes apply as a one-argument function value.
  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this
}
