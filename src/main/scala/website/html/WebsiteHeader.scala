/*
 * Renders the site's page header. Its nav holds a logo link to the navigable's home, captioned
 * with the configured website title. Beside it sits an "Elements" dropdown whose entries come from
 * a NavigationTree built from the navigable and the town plan. The caller's HTML content is placed
 * after the nav, still inside the header. apply is curried with content in its own parameter list,
 * so the template can take a block as its body. render and f forward to apply.
 */
package website.html

import com.innovenso.townplanner.io.context.WebsiteThemeConfiguration
import com.innovenso.townplanner.io.model.{CanNavigate, NavigationTree}
import com.innovenso.townplanner.model.TownPlan
import play.twirl.api.TwirlFeatureImports._

object WebsiteHeader extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[CanNavigate,TownPlan,play.twirl.api.Html,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * The block body sits in the second parameter list, so a call such as WebsiteHeader(nav, plan) {
   * ... } puts that block below the menu.
   */
  def apply/*1.2*/(canNavigate: CanNavigate, townPlan: TownPlan)(content: play.twirl.api.Html):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {

        // The dropdown uses rtl direction and listbox roles on nested lists. Each elementsMenu
        // item becomes one anchor that shows the item's url and title.
        Seq[Any](format.raw/*1.64*/("""<header class="container">
    <nav>
        <ul>
            <li class="logo"><a href=""""),_display_(/*4.40*/canNavigate/*4.51*/.home),format.raw/*4.56*/("""">"""),_display_(/*4.59*/WebsiteThemeConfiguration/*4.84*/.websiteTitle),format.raw/*4.97*/("""</a></li>
        </ul>
        """),_display_(/*6.10*/defining(new NavigationTree(canNavigate, townPlan))/*6.61*/ { navigationTree =>_display_(Seq[Any](format.raw/*6.81*/("""
            """),format.raw/*7.13*/("""<ul>
                <li role="list" dir="rtl">
                    <a href="#" aria-haspopup="listbox">Elements</a>
                    <ul role="listbox">
                    """),_display_(/*11.22*/for(item <- navigationTree.elementsMenu) yield /*11.67*/ {_display_(Seq[Any](format.raw/*11.69*/("""
                        """),format.raw/*12.25*/("""<li><a href=""""),_display_(/*12.39*/item/*12.43*/.url),format.raw/*12.47*/("""">"""),_display_(/*12.50*/item/*12.54*/.title),format.raw/*12.60*/("""</a></li>
                    """)))}),format.raw/*13.22*/("""
                    """),format.raw/*14.21*/("""</ul>
                </li>

            </ul>
        """)))}),format.raw/*19.10*/("""
    """),format.raw/*20.5*/("""</nav>
    """),_display_(/*21.6*/content),format.raw/*21.13*/("""
"""),format.raw/*22.1*/("""</header>"""))
      }
    }
  }

  /**
   * Flattens the curried apply into three arguments so the template fits Template3's render
   * signature.
   */
  def render(canNavigate:CanNavigate,townPlan:TownPlan,content:play.twirl.api.Html): play.twirl.api.HtmlFormat.Appendable = apply(canNavigate,townPlan)(content)

  /**
   * Keeps the currying: it returns a function of navigable and plan that still awaits the content.
   */
  def f:((CanNavigate,TownPlan) => (play.twirl.api.Html) => play.twirl.api.HtmlFormat.Appendable) = (canNavigate,townPlan) => (content) => apply(canNavigate,townPlan)(content)

  def ref: this.type = this

}
