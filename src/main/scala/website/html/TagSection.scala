/*
 * Renders the tags the town plan assigns to an element as a row of coloured badge spans. Unlike
 * the other sections it needs the TownPlan, because it looks the tags up there rather than reading
 * them from the element.
 */
package website.html

import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.properties.HasTagProperties
import com.innovenso.townplanner.model.language.Element

object TagSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[Element,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// Only HasTagProperties elements with at least one tag produce output. Each badge uses its tag
// colour twice. A colour of 200, 100, 0 gives the background rgba(200, 100, 0, .5), which is half
// transparent, and the border rgb(200, 100, 0) at full strength. The badge text is the tag title.
Seq[Any](_display_(element match{case element: HasTagProperties => {_display_(Seq[Any](format.raw("""
      """),_display_(if(townPlan.tags(element).nonEmpty) {_display_(Seq[Any](format.raw("""
                """),_display_(for(tag <- townPlan.tags(element)) yield {_display_(Seq[Any](format.raw("""
                    """),format.raw("""<span class="badge" style="background-color: rgba("""),_display_(tag.color.red),format.raw(""", """),_display_(tag.color.green),format.raw(""", """),_display_(tag.color.blue),format.raw(""", .5); border-color: rgb("""),_display_(tag.color.red),format.raw(""", """),_display_(tag.color.green),format.raw(""", """),_display_(tag.color.blue),format.raw(""");">"""),_display_(tag.title),format.raw("""</span>
                """)))}),format.raw("""
      """)))} else {}),format.raw("""
    """)))}
case _ => {}}))
      }
    }
  }

  def render(element: Element, townPlan: TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element, townPlan)

  def f:((Element, TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element, townPlan) => apply(element, townPlan)

  def ref: this.type = this
}
