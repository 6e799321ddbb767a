/*
 * Renders an element's architecture verdict as HTML, choosing the markup by the element's type. A
 * technology gets a bare paragraph, other elements that carry a verdict get a collapsible block
 * with a name badge, and everything else renders empty.
 */
package website.html

import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.concepts.properties.HasArchitectureVerdict
import com.innovenso.townplanner.model.language.Element

object ArchitectureVerdictSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

Seq[Any](_display_(/*1.23*/element/*1.30*/ match/*1.36*/ {
      // Cases are tried in order, so a Technology is handled here before the
      // `HasArchitectureVerdict` case is tried. The paragraph appears only when the verdict is
      // known and its description is non-empty.
      case technology: Technology =>
        _display_(Seq[Any](format.raw/*13.17*/("""
      """),_display_(/*14.8*/if(!technology.isUnknownArchitectureVerdict && technology.architectureVerdict.description.nonEmpty)/*14.104*/ {_display_(Seq[Any](format.raw/*14.106*/("""
        """),format.raw/*15.9*/("""<p class="verdict">"""),_display_(technology.architectureVerdict.description),format.raw/*15.83*/("""</p>
      """)))}),format.raw/*16.8*/("""
    """)))
      // Only the unknown-verdict check applies here, so a known verdict with an empty description
      // still yields the details block with an empty paragraph.
      case hasArchitectureVerdict: HasArchitectureVerdict =>
        _display_(Seq[Any](format.raw/*18.17*/("""
      """),_display_(/*19.8*/if(!hasArchitectureVerdict.isUnknownArchitectureVerdict)/*19.64*/ {_display_(Seq[Any](format.raw/*19.66*/("""
          """),format.raw/*20.11*/("""<details>
              <summary>Architecture Verdict <span class="badge">"""),_display_(hasArchitectureVerdict.architectureVerdict.name),format.raw/*21.65*/("""</span></summary>
              <p>"""),_display_(hasArchitectureVerdict.architectureVerdict.description),format.raw/*22.87*/("""</p>
          </details>
      """)))}),format.raw/*24.8*/("""
    """)))
      // Elements with no verdict yield Unit, which displays as no output.
      case _ => {()}
    }))}
    }
  }

  // Delegates to `apply` unchanged.
  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
