/*
 * Renders a collapsible HTML list of the architecture building blocks linked to an element, or
 * nothing when there are none. The element's type picks both the town plan query and the heading.
 * Each block becomes a link, using the navigation context to build its path relative to the
 * current page.
 */
package website.html

import _root_.play.twirl.api.TwirlFeatureImports._
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.language.Element

object ArchitectureBuildingBlockSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element, NavigationContext, TownPlan, play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

// `defining` computes the (blocks, heading) pair once and binds it as buildingBlocksAndTitle for
// the markup below. The first tuple slot drives the `nonEmpty` check and the list items, and the
// second slot fills the summary.
Seq[Any](format.raw/*1.86*/("""    """),_display_(/*2.6*/defining/*2.14*/ {element match {
      // A business capability looks up the blocks that realize it, whereas platforms and systems
      // look up the blocks they realize, so the heading wording differs.
      case businessCapability: BusinessCapability => (townPlan.realizingArchitectureBuildingBlocks(businessCapability), s"Architecture Building Blocks realizing ${element.title}")
      case itPlatform: ItPlatform => (townPlan.realizedArchitectureBuildingBlocks(itPlatform), s"Architecture Building Blocks realized by ${element.title}")
      case itSystem: ItSystem => (townPlan.realizedArchitectureBuildingBlocks(itSystem), s"Architecture Building Blocks realized by ${element.title}")
      // Any other element gets an empty list, so the `nonEmpty` check skips the `<details>` block
      // and only whitespace is emitted.
      case _ => (List(), "")
    }} { buildingBlocksAndTitle =>_display_(Seq[Any](format.raw("""
      """),_display_(if(buildingBlocksAndTitle._1.nonEmpty)/*5.9*/{_display_(Seq[Any](format.raw("""
          """),format.raw("""<details>
              <summary>"""),_display_(buildingBlocksAndTitle._2),format.raw("""</summary>
              <ul>
              """),_display_(for(buildingBlock <- buildingBlocksAndTitle._1) yield /*8.16*/{_display_(Seq[Any](format.raw("""
                  """),format.raw("""<li><a href=""""),_display_(navigationContext.relativePathTo(buildingBlock)),format.raw("""">"""),_display_(buildingBlock.title),format.raw("""</a></li>
              """)))}),format.raw("""
              """),format.raw("""</ul>
          </details>
      """)))}),format.raw("""
    """)))}),format.raw("""

"""))}
    }
  }

  // Same result as `apply`, with the same argument order.
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  // Exposes the template as a three-argument function value that delegates to `apply`.
  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
