/*
 * Renders the header section of one town-plan element's page: an h1 with the element's title and
 * an h2 that describes its kind and its context. The h2 is chosen by matching on the element's
 * runtime type. Related elements found through TownPlan lookups are linked using paths from
 * NavigationContext.relativePathTo, and status values are shown as badge spans. Every branch ends
 * with the markup from TagSection for the same element and plan. render and f both forward to
 * apply, so any of the three entry points gives the same output.
 */
package website.html

import _root_.play.twirl.api.TwirlFeatureImports._
import com.innovenso.townplanner.io.model.NavigationContext
import com.innovenso.townplanner.model.TownPlan
import com.innovenso.townplanner.model.concepts._
import com.innovenso.townplanner.model.language.Element

/**
 * With HtmlFormat as the format, the literal markup in format.raw is emitted unchanged, while
 * values passed through _display_ (titles, names, paths) are HTML-escaped. Template3 fixes the
 * parameter order as element, navigation context, town plan.
 */
object ElementPageHeader extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,_root_.play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[Element,NavigationContext,TownPlan,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * Builds the page as a Seq of raw markup and displayed values, joined in order. Each TownPlan
   * lookup is tested with nonEmpty before .get is called inside defining. A missing enterprise,
   * parent capability, platform, system, decision or project therefore only drops the "of …",
   * "belonging to …" or "and part of …" phrase and never fails. For example, a BusinessCapability
   * with enterprise E and parent capability P renders its component type value, then "of" followed
   * by a link to E, then "and part of" followed by a link to P.
   */
  def apply/*1.2*/(element: Element, navigationContext: NavigationContext, townPlan: TownPlan):play.twirl.api.HtmlFormat.Appendable = {
    // Collapses the whole Seq of fragments into the single Appendable that apply returns.
    _display_ {
      {


// The cases are tried in order, and default catches any other Element, which shows only its
// component type value. DataObject is the only branch that omits the component type. It shows just
// a classification level badge, and only when a classification is defined. A Decision gets its
// status name as a badge. A DecisionOption links to its decision and shows its verdict badge, but
// only when that decision is found. A milestone adds a "due" badge only when a due date is
// present. A Technology shows its type, then a dash, its technology type and its architecture
// verdict badge.
Seq[Any](format.raw/*6.1*/("""<section>
        <h1>"""),_display_(/*7.14*/element/*7.21*/.title),format.raw/*7.27*/("""</h1>
        <h2> """),_display_(/*8.15*/element/*8.22*/ match/*8.28*/ {/*9.11*/case capability: BusinessCapability =>/*9.49*/ {_display_(Seq[Any](format.raw/*9.51*/("""
              """),_display_(/*10.16*/element/*10.23*/.modelComponentType.value),format.raw/*10.48*/("""
                  """),_display_(/*11.20*/if(townPlan.enterprise(capability).nonEmpty)/*11.64*/{_display_(Seq[Any](format.raw/*11.65*/("""
                    """),_display_(/*12.22*/defining(townPlan.enterprise(capability).get)/*12.67*/{ enterprise: Enterprise =>_display_(Seq[Any](format.raw/*12.93*/("""
                      """),format.raw/*13.23*/("""of <a href=""""),_display_(/*13.35*/navigationContext/*13.52*/.relativePathTo(enterprise)),format.raw/*13.79*/("""">"""),_display_(/*13.82*/enterprise/*13.92*/.title),format.raw/*13.98*/("""</a>
                    """)))}),format.raw/*14.22*/("""
                  """)))}),format.raw/*14.20*/("""
                  """),_display_(/*15.20*/if(townPlan.parentBusinessCapability(capability).nonEmpty)/*15.77*/{_display_(Seq[Any](format.raw/*15.78*/("""
                    """),_display_(/*16.22*/defining(townPlan.parentBusinessCapability(capability).get)/*16.81*/{ parent: BusinessCapability =>_display_(Seq[Any](format.raw/*16.109*/("""
                        """),format.raw/*17.25*/("""and part of <a href=""""),_display_(/*17.47*/navigationContext/*17.64*/.relativePathTo(parent)),format.raw/*17.84*/("""">"""),_display_(/*17.87*/parent/*17.90*/.title),format.raw/*17.96*/("""</a>
                    """)))}),format.raw/*18.22*/("""
                  """)))}),format.raw/*19.20*/("""
          """)))}/*20.11*/case system: ItSystem =>/*20.35*/ {_display_(Seq[Any](format.raw/*20.37*/("""
              """),_display_(/*21.16*/element/*21.23*/.modelComponentType.value),format.raw/*21.48*/("""
                """),_display_(/*22.18*/if(townPlan.systemPlatform(system).nonEmpty)/*22.62*/{_display_(Seq[Any](format.raw/*22.63*/("""
                  """),_display_(/*23.20*/defining(townPlan.systemPlatform(system).get)/*23.65*/{ platform: ItPlatform =>_display_(Seq[Any](format.raw/*23.90*/("""
                    """),format.raw/*24.21*/("""belonging to <a href=""""),_display_(/*24.44*/navigationContext/*24.61*/.relativePathTo(platform)),format.raw/*24.86*/("""">"""),_display_(/*24.89*/platform/*24.97*/.title),format.raw/*24.103*/("""</a>
                  """)))}),format.raw/*25.20*/("""
                """)))}),format.raw/*26.18*/("""
          """)))}/*27.11*/case container: ItContainer =>/*27.40*/ {_display_(Seq[Any](format.raw/*27.42*/("""
              """),_display_(/*28.16*/element/*28.23*/.modelComponentType.value),format.raw/*28.48*/("""
              """),_display_(/*29.16*/if(townPlan.system(container).nonEmpty)/*29.55*/{_display_(Seq[Any](format.raw/*29.56*/("""
                  """),_display_(/*30.20*/defining(townPlan.system(container).get)/*30.60*/{ system: ItSystem =>_display_(Seq[Any](format.raw/*30.81*/("""
                      """),format.raw/*31.23*/("""belonging to <a href=""""),_display_(/*31.46*/navigationContext/*31.63*/.relativePathTo(system)),format.raw/*31.86*/("""">"""),_display_(/*31.89*/system/*31.95*/.title),format.raw/*31.101*/("""</a>
                  """)))}),format.raw/*32.20*/("""
              """)))}),format.raw/*33.16*/("""
          """)))}/*34.11*/case dataObject: DataObject =>/*34.40*/ {_display_(Seq[Any](format.raw/*34.42*/("""
              """),_display_(/*35.16*/if(dataObject.dataClassification.isDefined)/*35.59*/ {_display_(Seq[Any](format.raw/*35.61*/("""
                  """),format.raw/*36.19*/("""<span class="badge">"""),_display_(/*36.41*/dataObject/*36.51*/.dataClassification.get.level.title),format.raw/*36.86*/("""</span>
              """)))}),format.raw/*37.16*/("""
          """)))}/*38.11*/case decision: Decision =>/*38.36*/ {_display_(Seq[Any](format.raw/*38.38*/("""
              """),_display_(/*39.16*/element/*39.23*/.modelComponentType.value),format.raw/*39.48*/(""" """),format.raw/*39.49*/("""<span class="badge">"""),_display_(/*39.71*/decision/*39.79*/.status.name),format.raw/*39.91*/("""</span>
          """)))}/*40.11*/case option: DecisionOption =>/*40.40*/ {_display_(Seq[Any](format.raw/*40.42*/("""
              """),_display_(/*41.16*/element/*41.23*/.modelComponentType.value),format.raw/*41.48*/("""
              """),_display_(/*42.16*/if(townPlan.decision(option).nonEmpty)/*42.55*/{_display_(Seq[Any](format.raw/*42.56*/("""
                  """),_display_(/*43.20*/defining(townPlan.decision(option).get)/*43.59*/{ decision: Decision =>_display_(Seq[Any](format.raw/*43.82*/("""
                      """),format.raw/*44.23*/("""of <a href=""""),_display_(/*44.36*/navigationContext/*44.53*/.relativePathTo(decision)),format.raw/*44.78*/("""">"""),_display_(/*44.81*/decision/*44.89*/.title),format.raw/*44.95*/("""</a> <span class="badge">"""),_display_(/*44.122*/option/*44.128*/.verdict.name),format.raw/*44.141*/("""</span>
                  """)))}),format.raw/*45.20*/("""
              """)))}),format.raw/*46.16*/("""
          """)))}/*47.11*/case milestone: ItProjectMilestone =>/*47.47*/ {_display_(Seq[Any](format.raw/*47.49*/("""
              """),_display_(/*48.16*/element/*48.23*/.modelComponentType.value),format.raw/*48.48*/("""
              """),_display_(/*49.16*/if(townPlan.itProject(milestone).nonEmpty)/*49.58*/{_display_(Seq[Any](format.raw/*49.59*/("""
                """),_display_(/*50.18*/defining(townPlan.itProject(milestone).get)/*50.61*/{ project: ItProject =>_display_(Seq[Any](format.raw/*50.84*/("""
                  """),format.raw/*51.19*/("""of <a href=""""),_display_(/*51.32*/navigationContext/*51.49*/.relativePathTo(project)),format.raw/*51.74*/("""">"""),_display_(/*51.77*/project/*51.84*/.title),format.raw/*51.90*/("""</a> """),_display_(/*51.96*/if(milestone.dueDate.nonEmpty)/*51.126*/ {_display_(Seq[Any](format.raw/*51.128*/("""<span class="badge">due """),_display_(/*51.153*/milestone/*51.162*/.dueDate.get.date),format.raw/*51.178*/("""</span>""")))}),format.raw/*51.186*/("""
                """)))}),format.raw/*52.18*/("""
              """)))}),format.raw/*53.16*/("""

          """)))}/*55.11*/case technology: Technology =>/*55.40*/ {_display_(Seq[Any](format.raw/*55.42*/("""
              """),_display_(/*56.16*/element/*56.23*/.modelComponentType.value),format.raw/*56.48*/(""" """),format.raw/*56.49*/("""- """),_display_(/*56.52*/technology/*56.62*/.technologyType),format.raw/*56.77*/(""" """),format.raw/*56.78*/("""<span class="badge">"""),_display_(/*56.100*/technology/*56.110*/.architectureVerdict.name),format.raw/*56.135*/("""</span>
          """)))}/*57.11*/case default =>/*57.26*/ {_display_(Seq[Any](format.raw/*57.28*/("""
              """),_display_(/*58.16*/element/*58.23*/.modelComponentType.value),format.raw/*58.48*/("""
          """)))}}),format.raw/*59.12*/(""" """),_display_(/*59.14*/TagSection(element, townPlan)),format.raw/*59.43*/("""</h2>
</section>
"""))}
    }
  }

  // Delegates to apply with the same three arguments in the same order, so render and apply always
  // give the same output.
  def render(element:Element,navigationContext:NavigationContext,townPlan:TownPlan): play.twirl.api.HtmlFormat.Appendable = apply(element,navigationContext,townPlan)

  // Returns apply as a three-argument function value, for callers that want to pass the template
  // around as a function.
  def f:((Element,NavigationContext,TownPlan) => play.twirl.api.HtmlFormat.Appendable) = (element,navigationContext,townPlan) => apply(element,navigationContext,townPlan)

  // Returns this object itself, typed as its singleton type.
  def ref: this.type = this

}
