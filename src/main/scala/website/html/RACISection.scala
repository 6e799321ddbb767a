/*
 * Renders the RACI part of an element's HTML page. For an element that can have RACI, it reads
 * incoming dependencies from business actors in the town plan. It lays them out inside a
 * collapsible block as a four-column table of Responsible, Accountable, Consulted and Informed
 * links. The town plan is queried once as a guard and then once per column, so each rendered
 * element costs five lookups. render and f forward to apply, and other elements yield empty HTML.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.BusinessActor
import com.innovenso.townplanner.model.concepts.relationships._
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.HtmlFormat

/**
 * Implements Template3, so callers may use apply, render or the function value f with the same
 * three arguments.
 */
object RACISection extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  /*
   * displays a RACI section
   */
  def apply/*3.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):HtmlFormat.Appendable = {
    _display_(Seq[Any](
      element match
      {
        // Elements without RACI support skip all lookups and reach the final case.
        case raci: CanHaveRaci =>
          // The guard asks for incoming dependencies of the general RACI class from BusinessActor
          // sources, and the table is emitted only when that list is non-empty. The four columns
          // then each filter by their own relationship class. A column whose class has no links
          // still renders, holding an empty list. Each link's href comes from a NavigationContext
          // built on the RACI element itself, and its text is the actor's title.
          _display_(Seq[Any](format.raw/*11.13*/("""
      """),_display_(/*12.10*/if(townPlan.directIncomingDependencies(raci, classOf[RACI], classOf[BusinessActor]).nonEmpty)/*12.104*/ {_display_(Seq[Any](format.raw/*12.106*/("""
        """),format.raw/*13.9*/("""<details>
            <summary>RACI</summary>
            <table>
                <thead>
                    <tr>
                        <th>Responsible</th>
                        <th>Accountable</th>
                        <th>Consulted</th>
                        <th>Informed</th>
                    </tr>
                </thead>
                <tbody>
                    <tr>
                        <td><ul>
                            """),_display_(/*25.30*/townPlan/*25.38*/.directIncomingDependencies(raci, classOf[Responsible], classOf[BusinessActor]).map/*25.121*/ { responsible =>_display_(Seq[Any](format.raw/*25.137*/("""
                              """),format.raw/*26.31*/("""<li><a href=""""),_display_(/*26.45*/new NavigationContext(raci)/*26.62*/.relativePathTo(responsible)),format.raw/*26.90*/("""">"""),_display_(/*26.93*/responsible/*26.104*/.title),format.raw/*26.110*/("""</a></li>
                            """)))}),format.raw/*27.30*/("""
                        """),format.raw/*28.25*/("""</ul></td>
                        <td><ul>
                        """),_display_(/*30.26*/townPlan/*30.34*/.directIncomingDependencies(raci, classOf[Accountable], classOf[BusinessActor]).map/*30.116*/ { accountable =>_display_(Seq[Any](format.raw/*30.133*/("""
                            """),format.raw/*31.29*/("""<li><a href=""""),_display_(/*31.43*/new NavigationContext(raci)/*31.60*/.relativePathTo(accountable)),format.raw/*31.88*/("""">"""),_display_(/*31.91*/accountable/*31.102*/.title),format.raw/*31.108*/("""</a></li>
                        """)))}),format.raw/*32.26*/("""
                        """),format.raw/*33.25*/("""</ul></td>
                        <td><ul>
                        """),_display_(/*35.26*/townPlan/*35.34*/.directIncomingDependencies(raci, classOf[Consulted], classOf[BusinessActor]).map/*35.115*/ { consulted =>_display_(Seq[Any](format.raw/*35.131*/("""
                            """),format.raw/*36.29*/("""<li><a href=""""),_display_(/*36.43*/new NavigationContext(raci)/*36.60*/.relativePathTo(consulted)),format.raw/*36.86*/("""">"""),_display_(/*36.89*/consulted/*36.98*/.title),format.raw/*36.104*/("""</a></li>
                        """)))}),format.raw/*37.26*/("""
                        """),format.raw/*38.25*/("""</ul></td>
                        <td><ul>
                        """),_display_(/*40.26*/townPlan/*40.34*/.directIncomingDependencies(raci, classOf[Informed], classOf[BusinessActor]).map/*40.114*/ { informed =>_display_(Seq[Any](format.raw/*40.129*/("""
                            """),format.raw/*41.29*/("""<li><a href=""""),_display_(/*41.43*/new NavigationContext(raci)/*41.60*/.relativePathTo(informed)),format.raw/*41.85*/("""">"""),_display_(/*41.88*/informed/*41.96*/.title),format.raw/*41.102*/("""</a></li>
                        """)))}),format.raw/*42.26*/("""
                        """),format.raw/*43.25*/("""</ul></td>
                    </tr>
                </tbody>
            </table>
        </details>
      """)))}),format.raw/*48.8*/("""
    """)))
        // Unit is displayed as empty markup, so elements that cannot have RACI add nothing to the
        // page.
        case _ => ()
      }
    ))
  }

  /**
   * Gives the same result as apply; it exists to satisfy Template3.
   */
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  /**
   * Exposes apply as a three-argument function value for callers that pass templates around.
   */
  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  /**
   * Returns this singleton, typed as itself.
   */
  def ref: this.type = this

}
