/*
 * Renders, for an element that can be consumed, the elements that consume it as collapsible HTML
 * lists. apply matches on the element and checks three element kinds in turn. For each kind it
 * asks the town plan for direct incoming Consuming dependencies of that kind. It writes one
 * details block for each kind that has consumers. render and f forward to apply, and ref returns
 * the object itself.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.{
  ItContainer,
  ItPlatform,
  ItSystem
}
import com.innovenso.townplanner.model.concepts.relationships.{
  CanBeConsumed,
  Consuming
}
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._
object ConsumedSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply(
    element: Element,
    navigationContext: NavigationContext,
    townPlan: TownPlan
  ):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
// Only CanBeConsumed elements produce output; any other element falls through to the empty case.
Seq[Any](_display_(element match {
  case consumed: CanBeConsumed => {_display_(Seq[Any](format.raw("""
        """),_display_(List((classOf[ItPlatform], "IT Platforms"), (classOf[ItSystem], "IT Systems"), (classOf[ItContainer], "IT Containers")).map { elementAndTitle =>_display_(Seq[Any](format.raw("""
            """),_display_(defining(townPlan.directIncomingDependencies(consumed, classOf[Consuming], elementAndTitle._1)) { consumingList =>_display_(Seq[Any](format.raw("""
                """),_display_(if(consumingList.nonEmpty) {_display_(Seq[Any](format.raw("""
                    """),format.raw("""<details>
                        <summary>Consumed By """),_display_(elementAndTitle._2),format.raw("""</summary>
                        <ul>
                        """),_display_(consumingList.map { consumer =>_display_(Seq[Any](format.raw("""
                            """),format.raw("""<li><a href=""""),_display_(new NavigationContext(consumed).relativePathTo(consumer)),format.raw("""">"""),_display_(consumer.title),format.raw("""</a></li>
                        """)))}),format.raw("""
                        """),format.raw("""</ul>
                    </details>
                """)))}),format.raw("""
            """)))}),format.raw("""

        """)))}),format.raw("""
    """)))}
  case _ => {}
}))}
    }
  }

  def render(
    element: Element,
    navigationContext: NavigationContext,
    townPlan: TownPlan
  ): play.twirl.api.HtmlFormat.Appendable = apply(
    element,
    navigationContext,
    townPlan
  )

  def f: (
    (
        Element,
        NavigationContext,
        TownPlan
    ) => play.twirl.api.HtmlFormat.Appendable
  ) =
    (element, navigationContext, townPlan) =>
      apply(element, navigationContext, townPlan)

  def ref: this.type = this

}
