/*
 * Builds the HTML fragment listing what an element is associated with, split into one collapsible
 * group per model component type. For an element that can be associated, apply walks the distinct
 * component types found among the plan's associable components. For each type it keeps the
 * element's direct Association dependencies whose class matches, and emits a details block of
 * links when that group is non-empty. Any other element yields empty output, and render and f
 * simply forward to apply.
 */
package website.html

import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts.relationships.{Association, CanBeAssociated}
import com.innovenso.townplanner.model.language.Element
import play.twirl.api.TwirlFeatureImports._
import play.twirl.api.TwirlHelperImports._
import play.twirl.api.{BaseScalaTemplate, Format, Template3}

object AssociationSection extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  def apply(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {
        Seq(_display_(element match {
          // Groups follow the order in which types first appear among the plan's components; for
          // example, components typed A, A, B give groups A then B, and B is left out if none of
          // the element's associations is an instance of B's class. Each link is a path relative
          // to a navigation context created from this element itself.
          case associable: CanBeAssociated =>

            {_display_(Seq(format.raw("""
        """),_display_(townPlan.components(classOf[CanBeAssociated]).map(_.modelComponentType).distinct.map { componentType =>_display_(Seq(format.raw("""
            """),_display_(defining(townPlan.directDependencies(associable, classOf[Association]).filter(associated => componentType.modelComponentClass.isInstance(associated))) { associations =>_display_(Seq(format.raw("""
                """),_display_(if(associations.nonEmpty) _display_(Seq(format.raw("""
                    """),format.raw("""<details>
                        <summary>Associated with """),_display_(componentType.value),format.raw("""</summary>
                        <ul>
                        """),_display_(for(association <- associations) yield {_display_(Seq(format.raw("""
                            """),format.raw("""<li><a href=""""),_display_(new NavigationContext(associable).relativePathTo(association)),format.raw("""">"""),_display_(association.title),format.raw("""</a></li>
                        """)))}),format.raw("""
                        """),format.raw("""</ul>
                    </details>
                """))) ),format.raw("""
            """)))}),format.raw("""

        """)))}),format.raw("""
    """)))}
          case _ => {}
        }))
      }
    }
  }

  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  def ref: this.type = this

}
