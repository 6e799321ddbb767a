/*
 * Renders an element's data attributes as a collapsible table with the columns name, type,
 * required, plural and description. Only elements matching HasDataAttributes with at least one
 * attribute get output; all others produce no markup. apply builds the table shell with fixed
 * header cells, then fills tbody by mapping each attribute through dataAttributeRow. render and f
 * are thin aliases of apply.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties.{DataAttribute, HasDataAttributes}
import com.innovenso.townplanner.model.language.Element

object DataAttributeSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
        // Emits one table row whose cells follow the header order, so the two must change
        // together. A missing dataType or description becomes an empty cell through getOrElse("").
        // The booleans render as words, for example required = true and multiple = false give
        // "yes" and "no" with surrounding spaces.
        def dataAttributeRow(dataAttribute: DataAttribute):play.twirl.api.HtmlFormat.Appendable = {
          _display_(Seq[Any](format.raw("""
                        """),format.raw("""<tr>
                          <td>"""),_display_(dataAttribute.name),format.raw("""</td>
                          <td>"""),_display_(dataAttribute.dataType.getOrElse("")),format.raw("""</td>
                          <td>"""),_display_(if(dataAttribute.required){_display_(Seq[Any](format.raw(""" """),format.raw("""yes""")))}else{_display_(Seq[Any](format.raw(""" """),format.raw("""no """)))}),format.raw("""</td>
                            <td>"""),_display_(if(dataAttribute.multiple){_display_(Seq[Any](format.raw(""" """),format.raw("""yes""")))}else{_display_(Seq[Any](format.raw(""" """),format.raw("""no """)))}),format.raw("""</td>
                          <td>"""),_display_(dataAttribute.description.getOrElse("")),format.raw("""</td>
                        </tr>
                      """)))
        }


        // The nonEmpty guard stops an attributes table with headers but no rows from being
        // emitted.
        Seq[Any](_display_(element match {case withDataAttributes: HasDataAttributes => {_display_(Seq[Any](format.raw("""
      """),_display_(if(withDataAttributes.dataAttributes.nonEmpty) {_display_(Seq[Any](format.raw("""
        """),format.raw("""<details>
            <summary>Attributes</summary>
            <table role="grid">
                <thead>
                    <tr>
                        <th>name</th>
                        <th>type</th>
                        <th>required</th>
                        <th>plural</th>
                        <th>description</th>
                    </tr>
                </thead>
                <tbody>
                      """),_display_(withDataAttributes.dataAttributes.map(dataAttributeRow)),format.raw("""
                """),format.raw("""</tbody>
            </table>
        </details>
      """)))}),format.raw("""
    """)))} case _ => {}}))
      }
    }
  }

  /**
   * Delegates to apply without any extra processing.
   */
  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  def ref: this.type = this

}
