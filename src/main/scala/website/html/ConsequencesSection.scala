/*
 * Renders an element's consequences as a collapsible definition list, using each consequence's
 * title as the term and its description as the definition. Elements without context, and those
 * whose consequence list is empty, render nothing.
 */
package website.html

import play.twirl.api.TemplateMagic._

import com.innovenso.townplanner.model.concepts.properties._
import com.innovenso.townplanner.model.language.Element
object ConsequencesSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.21*/(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Only elements with context can carry consequences; the wildcard case returns empty markup for
// all others.
Seq[Any](_display_(/*3.2*/element/*3.9*/ match/*3.15*/ {
/*4.4*/case hasContext: HasContext =>/*4.34*/ {_display_(Seq[Any](format.raw/*4.36*/("""
    """),_display_(/*5.6*/if(hasContext.consequences.nonEmpty)/*5.42*/{_display_(Seq[Any](format.raw/*5.43*/("""
      """),format.raw/*6.7*/("""<details>
        <summary>Consequences</summary>
        <dl>
          """),_display_(/*9.12*/for(consequence <- hasContext.consequences) yield /*9.55*/{_display_(Seq[Any](format.raw/*9.56*/("""
            """),format.raw/*10.13*/("""<dt>"""),_display_(/*10.18*/consequence/*10.29*/.title),format.raw/*10.35*/("""</dt>
            <dd>"""),_display_(/*11.18*/consequence/*11.29*/.description),format.raw/*11.40*/("""</dd>
          """)))}),format.raw/*12.12*/("""
        """),format.raw/*13.9*/("""</dl>
      </details>
    """)))}),format.raw/*15.6*/("""
  """)))}case _ =>}))}
    }
  }

  // Forwards to apply under the name used by the generic template interface.
  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  // Exposes apply as a one-argument function value.
  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
