/*
 * Renders an HTML `details` block that lists links to the milestones of an IT project, for use
 * inside a larger page. `apply` first matches the element. For an `ItProject` it asks the town
 * plan for that project's milestones and builds a summary title; for any other element it yields
 * no milestones. The markup is written only when the milestone list is non-empty, so other
 * elements and projects without milestones produce only whitespace. `render` and `f` both pass
 * their arguments straight to `apply`.
 */
package website.html

import play.twirl.api.TwirlFeatureImports._
import play.twirl.api.TwirlHelperImports._
import com.innovenso.townplanner.io.model._
import com.innovenso.townplanner.model._
import com.innovenso.townplanner.model.language._
import com.innovenso.townplanner.model.concepts._

object ItProjectMilestoneSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


/**
 * Pairs the milestones with the summary text. For example, a project titled "Payments" gives
 * "Milestones of Payments". Every other element gets (Nil, ""), which the `nonEmpty` check below
 * turns into no output.
 */
val milestonesAndTitle: (List[ItProjectMilestone], String) = element match {
    case project: ItProject =>
        (townPlan.itProjectMilestones(project), s"Milestones of ${element.title}")
    case _ =>
        (Nil, "")
}

// Milestones are listed in the order `itProjectMilestones` returns them. Each link target comes
// from the navigation context, so it is relative to the page being rendered.
Seq[Any](_display_(/*6.6*/defining(milestonesAndTitle)/*6.34*/ { milestonesAndTitle =>_display_(Seq[Any](format.raw/*6.58*/("""
    """),_display_(/*7.10*/if(milestonesAndTitle._1.nonEmpty)/*7.44*/ {_display_(Seq[Any](format.raw/*7.46*/("""
        """),format.raw/*8.9*/("""<details>
            <summary>"""),_display_(/*9.23*/milestonesAndTitle/*9.41*/._2),format.raw/*9.44*/("""</summary>
            <ul>
            """),_display_(/*11.14*/for(milestone <- milestonesAndTitle._1) yield /*11.53*/ {_display_(Seq[Any](format.raw/*11.55*/("""
                """),format.raw/*12.17*/("""<li><a href=""""),_display_(/*12.31*/navigationContext/*12.48*/.relativePathTo(milestone)),format.raw/*12.74*/("""">"""),_display_(/*12.77*/milestone/*12.86*/.title),format.raw/*12.92*/("""</a></li>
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
