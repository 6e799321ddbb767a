/*
 * Renders an element's SWOT analysis as a collapsible HTML details block with four titled lists,
 * one per SWOT category, always in the order strengths, weaknesses, opportunities, threats. The
 * element must implement HasSWOT and have at least one SWOT entry, or the fragment is empty. apply
 * builds the markup, and render and f are other entry points that delegate to it.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.HasSWOT
import com.innovenso.townplanner.model.language.Element

object SwotSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// The match narrows Element to HasSWOT so that swots and the per-category lists can be reached.
// The nonEmpty check covers all swots together, so an element with, say, two strengths and nothing
// else still prints all four sections, three of them with empty lists. Each list item shows only
// the entry's description.
Seq[Any](_display_(element match {case element: HasSWOT => {_display_(Seq[Any](format.raw("""
      """),_display_(if(element.swots.nonEmpty) {_display_(Seq[Any](format.raw("""
        """),format.raw("""<details>
            <summary>SWOT</summary>
            <section class="strength">
                <header>Strengths</header>
                <ul>
                """),_display_(for(swot <- element.strengths) yield {_display_(Seq[Any](format.raw("""
                    """),format.raw("""<li>"""),_display_(swot.description),format.raw("""</li>
                """)))}),format.raw("""
                """),format.raw("""</ul>
            </section>
            <section class="weakness">
                <header>Weaknesses</header>
                <ul>
                """),_display_(for(swot <- element.weaknesses) yield {_display_(Seq[Any](format.raw("""
                    """),format.raw("""<li>"""),_display_(swot.description),format.raw("""</li>
                """)))}),format.raw("""
                """),format.raw("""</ul>
            </section>
            <section class="opportunity">
                <header>Opportunities</header>
                <ul>
                """),_display_(for(swot <- element.opportunities) yield {_display_(Seq[Any](format.raw("""
                    """),format.raw("""<li>"""),_display_(swot.description),format.raw("""</li>
                """)))}),format.raw("""
                """),format.raw("""</ul>
            </section>
            <section class="threat">
                <header>Threats</header>
                <ul>
                """),_display_(for(swot <- element.threats) yield {_display_(Seq[Any](format.raw("""
                    """),format.raw("""<li>"""),_display_(swot.description),format.raw("""</li>
                """)))}),format.raw("""
                """),format.raw("""</ul>
            </section>
        </details>
      """)))}),format.raw("""
    """)))}
// Elements without SWOT data end up here and produce no markup.
case _ => {}}))
      }
    }
  }

  def render(element: Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  // Gives apply as a function value, for callers that pass the template around instead of calling
  // it.
  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this
}
