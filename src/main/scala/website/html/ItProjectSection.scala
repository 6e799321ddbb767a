/*
 * Renders an HTML `details` block that lists links to the IT projects impacting an element.
 * `apply` first matches the element. When it is `CanBeImpacted`, it asks the town plan for the
 * impacting projects and builds a summary title; any other element yields an empty list. The block
 * is written only when at least one project is found, so elements without impacting projects
 * produce only whitespace. Each project becomes a list item whose link is resolved relative to the
 * current page. `render` and `f` both pass their arguments straight to `apply`.
 */
package website.html

import play.twirl.api.TwirlFeatureImports._
import play.twirl.api.TwirlHelperImports._
import com.innovenso.townplanner.io.model._
import com.innovenso.townplanner.model._
import com.innovenso.townplanner.model.language._
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.concepts.relationships._

object ItProjectSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


/**
 * For example, an element titled "CRM" gives the title "Projects impacting CRM". Elements that are
 * not `CanBeImpacted` get (Nil, ""), so the empty check below suppresses the block.
 */
val impactingProjectsAndTitle: (List[ItProject], String) = element match {
    case canBeImpacted: CanBeImpacted =>
        (townPlan.impactingProjects(canBeImpacted), s"Projects impacting ${element.title}")
    case _ =>
        (Nil, "")
}

// Projects are listed in the order `impactingProjects` returns them. Their titles appear as the
// link text.
Seq[Any](_display_(/*6.6*/defining(impactingProjectsAndTitle)/*6.41*/ { impactingProjectsAndTitle =>_display_(Seq[Any](format.raw/*6.71*/("""
    """),_display_(/*7.10*/if(impactingProjectsAndTitle._1.nonEmpty)/*7.51*/ {_display_(Seq[Any](format.raw/*7.53*/("""
        """),format.raw/*8.9*/("""<details>
            <summary>"""),_display_(/*9.23*/impactingProjectsAndTitle/*9.48*/._2),format.raw/*9.51*/("""</summary>
            <ul>
            """),_display_(/*11.14*/for(itProject <- impactingProjectsAndTitle._1) yield /*11.61*/ {_display_(Seq[Any](format.raw/*11.63*/("""
                """),format.raw/*12.17*/("""<li><a href=""""),_display_(/*12.31*/navigationContext/*12.48*/.relativePathTo(itProject)),format.raw/*12.74*/("""">"""),_display_(/*12.77*/itProject/*12.86*/.title),format.raw/*12.92*/("""</a></li>
            """)))}),format.raw/*13.14*/("""
            """),format.raw/*14.13*/("""</ul>
        </details>
    """)))} ),format.raw/*16.6*/("""
""")))}),format.raw/*17.2*/("""

"""))
      }
    }
  }

  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
