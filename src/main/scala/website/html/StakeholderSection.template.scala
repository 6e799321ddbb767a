/*
 * Renders a collapsible list of stakeholders for an element that can have them. apply asks the
 * town plan for the element's direct incoming dependencies, filtered by the Stakeholder
 * relationship class and the BusinessActor class. It writes one linked list item per result.
 * render and f delegate to apply.
 */
package website.html

import play.twirl.api.TwirlFeatureImports.*
import play.twirl.api.TwirlHelperImports.*
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.relationships._
import com.innovenso.townplanner.model.concepts.BusinessActor
import com.innovenso.townplanner.model.language.Element

object StakeholderSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply(
          element: Element,
          navigationContext: NavigationContext,
          townPlan: TownPlan
  ):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// defining binds the query result once, so the same list feeds both the emptiness check and the
// loop. When the list is empty, no details block is written. Each link path comes from a new
// NavigationContext built on the element itself, so paths are taken relative to that element.
Seq[Any](_display_(element match {case canHaveStakeholders: CanHaveStakeholder => {_display_(Seq(format.raw("""
      """),_display_(defining(townPlan.directIncomingDependencies(canHaveStakeholders, classOf[Stakeholder], classOf[BusinessActor])) { stakeholders =>_display_(Seq(format.raw("""
          """),_display_(if(stakeholders.nonEmpty) {_display_(Seq(format.raw("""
          """),format.raw("""<details>
              <summary>Stakeholders</summary>
              <ul>
              """),_display_(for(stakeholder <- stakeholders) yield {_display_(Seq(format.raw("""
                  """),format.raw("""<li><a href=""""),_display_(new NavigationContext(canHaveStakeholders).relativePathTo(stakeholder)),format.raw("""">"""),_display_(stakeholder.title),format.raw("""</a></li>
              """)))}),format.raw("""
              """),format.raw("""</ul>
          </details>
      """)))}),format.raw("""
      """)))}),format.raw("""
    """)))}
// elements that cannot have stakeholders render nothing
case _ => ()}))
      }
    }
  }

  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
