/*
 * Renders, for an element that can consume others, one collapsible list of everything it consumes.
 * apply matches on the element and asks the town plan for its direct outgoing Consuming
 * dependencies whose targets are CanBeConsumed. It writes a single details block only when that
 * list is non-empty. render and f forward to apply, and ref returns the object itself.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.relationships.{
  CanBeConsumed,
  CanConsume,
  Consuming
}
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._
object ConsumingSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply(
    element: Element,
    navigationContext: NavigationContext,
    townPlan: TownPlan
  ):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
Seq[Any](_display_(element match {
  // Elements that are not CanConsume match the empty case and produce no markup.
  case consumer: CanConsume => {_display_(Seq[Any](format.raw("""
            """),_display_(defining(townPlan.directOutgoingDependencies(consumer, classOf[Consuming], classOf[CanBeConsumed])) { consumingList =>_display_(Seq[Any](format.raw("""
                """),_display_(if(consumingList.nonEmpty) {_display_(Seq[Any](format.raw("""
                    """),format.raw("""<details>
                        <summary>Consuming</summary>
                        <ul>
                        """),_display_(consumingList.map { consumed =>_display_(Seq[Any](format.raw("""
                            """),format.raw("""<li><a href=""""),_display_(new NavigationContext(consumer).relativePathTo(consumed)),format.raw("""">"""),_display_(consumed.title),format.raw("""</a></li>
                        """)))}),format.raw("""
                        """),format.raw("""</ul>
                    </details>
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
