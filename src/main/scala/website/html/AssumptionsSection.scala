/*
 * Renders an element's assumptions as a collapsible definition list, with each assumption's title
 * as the term and its description as the definition. Elements without context, or whose
 * assumptions are empty, produce no markup, and render and f forward to apply.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.HasContext
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._
import play.twirl.api.TwirlHelperImports._
import play.twirl.api.{BaseScalaTemplate, Format, Template1}

object AssumptionsSection extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
        Seq(_display_(element match {
          // The emptiness check keeps a bare Assumptions heading from appearing when there is
          // nothing to list; entries keep the order of hasContext.assumptions.
          case hasContext: HasContext =>

            {_display_(Seq(format.raw("""
    """),_display_(if(hasContext.assumptions.nonEmpty) {_display_(Seq(format.raw("""
      """),format.raw("""<details>
        <summary>Assumptions</summary>
        <dl>
          """),_display_(for(assumption <- hasContext.assumptions) yield {_display_(Seq(format.raw("""
            """),format.raw("""<dt>"""),_display_(assumption.title),format.raw("""</dt>
            <dd>"""),_display_(assumption.description),format.raw("""</dd>
          """)))}),format.raw("""
        """),format.raw("""</dl>
      </details>
    """)))}),format.raw("""
  """)))}
          case _ => {}
        }))
      }
    }
  }

  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
