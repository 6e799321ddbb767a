package website.html

import play.twirl.api.TwirlFeatureImports._
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.ItProject
import com.innovenso.townplanner.model.concepts.relationships.{CanBeImpacted, Impact}
import com.innovenso.townplanner.model.language.Element

object ImpactSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


/**
 * Only an ItProject impacts elements: those its Impact relationships lead to. Any other element gets
 * an empty list and an empty title, and the nonEmpty check below then skips the whole section.
 */
val impactedAndTitle: (List[CanBeImpacted], String) = element match {
    case project: ItProject =>
        (townPlan.directOutgoingDependencies(project, classOf[Impact], classOf[CanBeImpacted]), s"Impacted by ${element.title}")
    case _ =>
        (Nil, "")
}

// Each href is the path from the current page to the impacted element, as given by navigationContext.
Seq[Any](_display_(defining(impactedAndTitle) { impactedAndTitle =>_display_(Seq[Any](format.raw("""
    """),_display_(if(impactedAndTitle._1.nonEmpty) {_display_(Seq[Any](format.raw("""
        """),format.raw("""<details>
            <summary>"""),_display_(impactedAndTitle._2),format.raw("""</summary>
            <ul>
            """),_display_(for(impacted <- impactedAndTitle._1) yield {_display_(Seq[Any](format.raw("""
                """),format.raw("""<li><a href=""""),_display_(navigationContext.relativePathTo(impacted)),format.raw("""">"""),_display_(impacted.title),format.raw("""</a></li>
            """)))}),format.raw("""
            """),format.raw("""</ul>
        </details>
    """)))} ),format.raw("""
""")))}),format.raw("""

"""))
      }
    }
  }

  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
