/*
 * Renders an Element's requirements as HTML. When the element has requirements, up to three
 * collapsible details blocks follow in a fixed order: functional requirements, quality attribute
 * requirements, then constraints. Each block appears only if its list is non-empty, and each entry
 * becomes a definition-list term (title plus weight badge) followed by its description. Static
 * markup is written raw, while model values go through _display_, which for HtmlFormat escapes
 * strings. render and f both delegate to apply, so all three give the same output for the same
 * element.
 */
package website.html

import com.innovenso.townplanner.model.concepts.properties._
import com.innovenso.townplanner.model.language.Element

/**
 * Singleton Twirl template typed as Template1 over Element, so callers can pass any Element and
 * the match inside apply decides what, if anything, to show.
 */
object RequirementsSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template1[Element,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Quality attribute requirements get their description, then a nested definition list. Each
   * scenario part (source of stimulus, stimulus, environment, response, response measure) gets a
   * row only when it is non-empty, so a partly filled scenario shows only the parts it has. The
   * badge beside every title shows the weight's name.
   */
  def apply/*1.2*/(element: Element):play.twirl.api.HtmlFormat.Appendable = {
    // The match result is wrapped in _display_ so that either branch, the markup or the unit value
    // of the fallback, becomes one Appendable; Twirl renders unit as empty output.
    _display_(
      Seq[Any](_display_(/*2.4*/element/*2.11*/ match/*2.17*/ {/*3.5*/
    // Only elements mixing in HasRequirements get sections. For example, an element with two
    // constraints and no other requirements yields just the Constraints block with two dt/dd
    // pairs, and one whose three lists are all empty yields only whitespace.
    case hasRequirements:HasRequirements =>/*3.43*/ {_display_(Seq[Any](format.raw/*3.45*/("""
    """),_display_(/*4.6*/if(hasRequirements.functionalRequirements.nonEmpty)/*4.57*/ {_display_(Seq[Any](format.raw/*4.59*/("""
      """),format.raw/*5.7*/("""<details>
        <summary>Functional Requirements</summary>
        <dl>
          """),_display_(/*8.12*/for(requirement <- hasRequirements.functionalRequirements) yield /*8.69*/ {_display_(Seq[Any](format.raw/*8.71*/("""
            """),format.raw/*9.13*/("""<dt>"""),_display_(/*9.18*/requirement/*9.29*/.title),format.raw/*9.35*/(""" """),format.raw/*9.36*/("""<span class="badge">"""),_display_(/*9.57*/requirement/*9.68*/.weight.name),format.raw/*9.80*/("""</span></dt>
            <dd>"""),_display_(/*10.17*/requirement/*10.28*/.description),format.raw/*10.40*/("""</dd>
          """)))}),format.raw/*11.12*/("""
        """),format.raw/*12.9*/("""</dl>
      </details>
    """)))}),format.raw/*22.6*/("""
    """),_display_(/*23.6*/if(hasRequirements.qualityAttributeRequirements.nonEmpty)/*23.63*/ {_display_(Seq[Any](format.raw/*23.65*/("""
      """),format.raw/*24.7*/("""<details>
        <summary>Quality Attribute Requirements</summary>
        <dl>
        """),_display_(/*27.10*/for(requirement <- hasRequirements.qualityAttributeRequirements) yield /*27.73*/ {_display_(Seq[Any](format.raw/*27.75*/("""
          """),format.raw/*28.11*/("""<dt>"""),_display_(/*28.16*/requirement/*28.27*/.title),format.raw/*28.33*/(""" """),format.raw/*28.34*/("""<span class="badge">"""),_display_(/*28.55*/requirement/*28.66*/.weight.name),format.raw/*28.78*/("""</span></dt>
          <dd>"""),_display_(requirement.description),format.raw("""
            <dl>
              """),_display_(/*31.16*/if(requirement.sourceOfStimulus.nonEmpty)/*31.57*/ {_display_(Seq[Any](format.raw/*31.59*/("""
                """),format.raw/*32.17*/("""<dt>source of stimulus</dt>
                <dd>"""),_display_(/*33.22*/requirement/*33.33*/.sourceOfStimulus),format.raw/*33.50*/("""</dd>
              """)))}),format.raw/*34.16*/("""
              """),_display_(/*35.16*/if(requirement.stimulus.nonEmpty)/*35.49*/ {_display_(Seq[Any](format.raw/*35.51*/("""
                """),format.raw/*36.17*/("""<dt>stimulus</dt>
                <dd>"""),_display_(/*37.22*/requirement/*37.33*/.stimulus),format.raw/*37.42*/("""</dd>
              """)))}),format.raw/*38.16*/("""
              """),_display_(/*39.16*/if(requirement.environment.nonEmpty)/*39.52*/ {_display_(Seq[Any](format.raw/*39.54*/("""
                """),format.raw/*40.17*/("""<dt>environment</dt>
                <dd>"""),_display_(/*41.22*/requirement/*41.33*/.environment),format.raw/*41.45*/("""</dd>
              """)))}),format.raw/*42.16*/("""
              """),_display_(/*43.16*/if(requirement.response.nonEmpty)/*43.49*/ {_display_(Seq[Any](format.raw/*43.51*/("""
                """),format.raw/*44.17*/("""<dt>response</dt>
                <dd>"""),_display_(/*45.22*/requirement/*45.33*/.response),format.raw/*45.42*/("""</dd>
              """)))}),format.raw/*46.16*/("""
              """),_display_(/*47.16*/if(requirement.responseMeasure.nonEmpty)/*47.56*/ {_display_(Seq[Any](format.raw/*47.58*/("""
                """),format.raw/*48.17*/("""<dt>response measure</dt>
                <dd>"""),_display_(/*49.22*/requirement/*49.33*/.responseMeasure),format.raw/*49.49*/("""</dd>
              """)))}),format.raw/*50.16*/("""
            """),format.raw/*51.13*/("""</dl>
          </dd>
        """)))}),format.raw/*53.10*/("""
        """),format.raw/*54.9*/("""</dl>
      </details>
    """)))}),format.raw/*64.6*/("""
    """),_display_(/*65.6*/if(hasRequirements.constraints.nonEmpty)/*65.46*/ {_display_(Seq[Any](format.raw/*65.48*/("""
      """),format.raw/*66.7*/("""<details>
        <summary>Constraints</summary>
        <dl>
        """),_display_(/*69.10*/for(constraint <- hasRequirements.constraints) yield /*69.56*/ {_display_(Seq[Any](format.raw/*69.58*/("""
          """),format.raw/*70.11*/("""<dt>"""),_display_(/*70.16*/constraint/*70.26*/.title),format.raw/*70.32*/(""" """),format.raw/*70.33*/("""<span class="badge">"""),_display_(/*70.54*/constraint/*70.64*/.weight.name),format.raw/*70.76*/("""</span></dt>
          <dd>"""),_display_(/*71.16*/constraint/*71.26*/.description),format.raw/*71.38*/("""</dd>
        """)))}),format.raw/*72.10*/("""
        """),format.raw/*73.9*/("""</dl>
      </details>
    """)))}),format.raw/*83.6*/("""

  """)))}/*84.5*/
    // Any other element produces an empty fragment rather than failing, so this section can be
    // included for every element regardless of its type.
    case _ => {}
  })))
  }

  /**
   * Entry point required by Template1; it gives exactly what apply gives.
   */
  def render(element:Element): play.twirl.api.HtmlFormat.Appendable = apply(element)

  /**
   * Function-valued form of apply, for passing this template wherever an Element to Html function
   * is expected.
   */
  def f:((Element) => play.twirl.api.HtmlFormat.Appendable) = (element) => apply(element)

  /**
   * Returns the singleton itself, typed as its own singleton type.
   */
  def ref: this.type = this

}
