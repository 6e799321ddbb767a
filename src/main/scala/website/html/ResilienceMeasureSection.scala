/*
 * Renders an element's resilience measures as a collapsible Resilience block holding a bulleted
 * list of their descriptions, each escaped through _display_. Elements without
 * HasResilienceMeasures, or with an empty list, produce no block.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties._
import com.innovenso.townplanner.model.language.Element

object ResilienceMeasureSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_(
      Seq[Any](_display_(/*2.4*/element/*2.11*/ match/*2.17*/ {/*3.5*/
    // For example, three measures give one details block with three li items, while none gives
    // nothing, since the nonEmpty check skips the whole block.
    case hasResilienceMeasures:HasResilienceMeasures =>/*3.54*/ {_display_(Seq[Any](format.raw/*3.56*/("""
      """),_display_(/*4.8*/if(hasResilienceMeasures.resilienceMeasures.nonEmpty)/*4.61*/{_display_(Seq[Any](format.raw/*4.62*/("""
          """),format.raw/*5.11*/("""<details>
              <summary>Resilience</summary>
              <ul>
              """),_display_(/*8.16*/for(measure <- hasResilienceMeasures.resilienceMeasures) yield /*8.71*/ {_display_(Seq[Any](format.raw/*8.73*/("""
                  """),format.raw/*9.19*/("""<li>"""),_display_(/*9.24*/measure/*9.31*/.description),format.raw/*9.42*/("""</li>
              """)))}),format.raw/*10.16*/("""
              """),format.raw/*11.15*/("""</ul>
          </details>
      """)))}),format.raw/*13.9*/("""
    """)))}
    // Other element types fall through to unit, which renders as empty output.
    case _ => {}
  })))
  }

  /**
   * Delegates to apply, as Template1 requires.
   */
  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
