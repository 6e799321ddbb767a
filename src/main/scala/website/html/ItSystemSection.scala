/*
 * Renders a collapsible HTML block listing the IT systems tied to an element, built as a Twirl
 * template object. apply first picks both the system list and the heading from the element's
 * concrete type. It then emits a details element with one linked item per system, but only when
 * that list is non-empty. render and f simply forward to apply. Each href comes from the
 * NavigationContext, so the paths are relative to wherever the calling page sits.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.{ArchitectureBuildingBlock, ItPlatform}
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._

object ItSystemSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {


    _display_{

      // Building blocks list the systems that realize them and platforms list their member
      // systems, so a block titled Payments gets the heading Systems realizing Payments. Any other
      // element gets an empty list and an empty heading.
      val systemsAndTitle = element match {
        case a: ArchitectureBuildingBlock => (townPlan.realizingSystems(a), "Systems realizing " + element.title)
        case p: ItPlatform => (townPlan.platformSystems(p), "Systems belonging to " + element.title)
        case _ => (List(), "")
      }

// The nonEmpty check on the first tuple member decides whether anything but whitespace is written,
// so the empty default case never produces an empty details element.
Seq[Any](format.raw("""    """),_display_(defining(systemsAndTitle){systemsAndTitle =>_display_(Seq[Any](format.raw("""
      """),_display_(if(systemsAndTitle._1.nonEmpty) {_display_(Seq[Any](format.raw("""
          """),format.raw("""<details>
              <summary>"""),_display_(systemsAndTitle._2),format.raw("""</summary>
              <ul>
              """),_display_(systemsAndTitle._1.map { itSystem =>_display_(Seq[Any](format.raw("""
                  """),format.raw("""<li><a href=""""),_display_(navigationContext.relativePathTo(itSystem)),format.raw("""">"""),_display_(itSystem.title),format.raw("""</a></li>
              """)))}),format.raw("""
              """),format.raw("""</ul>
          </details>
      """)))}else{()}),format.raw("""
    """)))}),format.raw("""

"""))
    }
  }

  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  // Exposes the template as a plain three-argument function.
  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
