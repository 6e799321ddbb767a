/*
 * Renders a collapsible list of the platforms that realize an element, with links built from the
 * navigation context. Output appears only when the element is an ArchitectureBuildingBlock and the
 * town plan reports at least one realizing platform. Any other element yields only whitespace.
 */
package website.html

import play.twirl.api.TwirlFeatureImports._
import play.twirl.api.TwirlHelperImports._
import play.twirl.api.Html
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.concepts.ArchitectureBuildingBlock
import com.innovenso.townplanner.model.language.Element
import com.innovenso.townplanner.model.TownPlan

object ItPlatformSection extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.Html,_root_.play.twirl.api.Format[play.twirl.api.Html]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.Html] {

  def apply/*1.2*/(element: Element,
           navigationContext: NavigationContext,
           townPlan: TownPlan):play.twirl.api.Html = {
    _display_ {
      {

// defining binds a pair of the platforms and the summary text for the body below. For a building
// block titled Billing, the summary reads "Platforms realizing Billing".
Seq[Any](format.raw("""    """),_display_(/*13.6*/defining(element match {
    case e: ArchitectureBuildingBlock => (townPlan.realizingPlatforms(e), s"Platforms realizing ${element.title}")
    // Other element kinds get an empty list, so the nonEmpty check below emits no details block
    // and the empty title is never shown.
    case _ => (Nil, "")
  })/*13.36*/ { platformsAndTitle =>_display_(Seq[Any](format.raw/*13.58*/("""
      """),_display_(if(platformsAndTitle._1.nonEmpty)/*14.32*/ {_display_(Seq[Any](format.raw/*14.34*/("""
          """),format.raw/*15.11*/("""<details>
              <summary>"""),_display_(platformsAndTitle._2),format.raw/*16.25*/("""</summary>
              <ul>
              """),_display_(platformsAndTitle._1.map/*18.16*/ { platform =>_display_(Seq[Any](format.raw/*18.29*/("""
                  """),format.raw/*19.19*/("""<li><a href=""""),_display_(navigationContext.relativePathTo(platform)),format.raw/*19.89*/("""">"""),_display_(platform.title),format.raw/*19.122*/("""</a></li>
              """)))}),format.raw/*20.16*/("""
              """),format.raw/*21.15*/("""</ul>
          </details>
      """)))}),format.raw/*23.8*/("""
    """)))} ),format.raw/*24.6*/("""

"""))
      }
    }
  }

  // render and f both forward to apply with the same three arguments.
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.Html = apply(element,navigationContext,townPlan)

  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.Html) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
