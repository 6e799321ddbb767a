/*
 * Renders a standalone HTML page that draws a technology radar into the svg element with id
 * "radar". Stylesheets and the d3 and radar scripts are linked in head through indexPage's
 * relative static-asset paths, so they load before the inline script at the end of body runs. That
 * script passes the output of TechnologyRadarDecorator to radar_visualization, and only the first
 * radar of the town plan is shown.
 */
package website.html

import _root_.play.twirl.api.TwirlFeatureImports._
import com.innovenso.townplanner.io.model.{IndexPage, TechnologyRadarDecorator}
import com.innovenso.townplanner.model.TownPlan

object TechRadar extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with _root_.play.twirl.api.Template2[IndexPage,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  /*
  Renders the first technology radar of the town plan with the radar visualization script.
   */
  def apply/*6.2*/(indexPage: IndexPage, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// technologyRadars.head needs at least one radar. The decorator's output is wrapped in Html so it
// is inserted raw into the script rather than HTML-escaped, which keeps quotes and brackets in the
// generated call intact.
Seq[Any](format.raw/*6.40*/("""
"""),format.raw/*15.1*/("""<!doctype html>
<html lang="en">
    <head>
        <meta charset="utf-8">
        <meta name="viewport" content="width=device-width, initial-scale=1">
        <link rel="stylesheet" href=""""),_display_(/*20.39*/indexPage/*20.48*/.relativePathToStaticAsset("pico.min.css")),format.raw/*20.90*/("""">
        <link rel="stylesheet" href=""""),_display_(/*21.39*/indexPage/*21.48*/.relativePathToStaticAsset("townplanner.css")),format.raw/*21.94*/("""">
        <script src=""""),_display_(/*22.23*/indexPage/*22.32*/.relativePathToStaticAsset("d3.v4.min.js")),format.raw/*22.74*/(""""></script>
        <script src=""""),_display_(/*23.23*/indexPage/*23.32*/.relativePathToStaticAsset("radar-0.6.js")),format.raw/*23.74*/(""""></script>
        <title>Technology Radar</title>
    </head>
    <body>
        <main class="container-fluid">
            <svg id="radar"></svg>
        </main>

        """),_display_(/*31.10*/defining(townPlan.technologyRadars.head)/*31.50*/ { radar =>_display_(Seq(format.raw/*31.59*/("""
        """),format.raw/*32.9*/("""<script>
                """),_display_(/*33.18*/{play.twirl.api.Html("radar_visualization("+new TechnologyRadarDecorator(radar, indexPage).render()+");")}),format.raw/*33.123*/("""
        """),format.raw/*34.9*/("""</script>
        """)))}),format.raw/*35.10*/("""
    """),format.raw/*36.5*/("""</body>
</html>
"""))}
    }
  }

  // render and f are alternate entry points that forward both arguments unchanged to apply.
  def render(indexPage:IndexPage,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(indexPage,townPlan)

  def f:((IndexPage,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (indexPage,townPlan) => apply(indexPage,townPlan)

  def ref: this.type = this

}
