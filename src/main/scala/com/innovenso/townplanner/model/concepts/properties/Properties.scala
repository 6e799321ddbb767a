/*
 * Gives elements an open list of typed properties instead of fixed fields. Each Has… trait derives
 * its accessors from HasProperties.properties by matching on runtime type. Adding a value means
 * appending it to the list, and reading it means mixing in the matching trait. Repeatable values
 * come back as lists in property order, duplicates included. Single values take the first match
 * and fall back to Unknown or None.
 */
package com.innovenso.townplanner.model.concepts.properties

import java.time.LocalDate

/** Marker for a value an element carries in its property list. */
trait Property

/** Everything with properties; each Has… trait below reads its members from this list by type. */
trait HasProperties {
  /**
   * The only state: every accessor below recomputes its result from this list on each call.
   */
  def properties: List[Property]
}

case class Description(value: String) extends Property

trait HasDescription extends HasProperties {
  def descriptions: List[Description] = properties.collect { case d: Description => d }
}

/**
 * Each context kind is its own class so that HasContext can tell them apart, while all of them
 * share a title and a description.
 */
trait Context extends Property {
  def title: String
  def description: String
}
case class CurrentState(title: String, description: String) extends Context
case class Goal(title: String, description: String) extends Context
case class Assumption(title: String, description: String) extends Context
case class OpenQuestion(title: String, description: String) extends Context
case class Consequence(title: String, description: String) extends Context
case class Solution(title: String, description: String) extends Context
case class CounterMeasure(title: String, description: String) extends Context

trait HasContext extends HasProperties {
  def currentState: List[CurrentState] = properties.collect { case p: CurrentState => p }
  def goals: List[Goal] = properties.collect { case p: Goal => p }
  def assumptions: List[Assumption] = properties.collect { case p: Assumption => p }
  def openQuestions: List[OpenQuestion] = properties.collect { case p: OpenQuestion => p }
  def consequences: List[Consequence] = properties.collect { case p: Consequence => p }
  def solutions: List[Solution] = properties.collect { case p: Solution => p }
  def counterMeasures: List[CounterMeasure] = properties.collect { case p: CounterMeasure => p }
}

case class Criticality(name: String, description: String) extends Property
object Criticality {
  /**
   * Case-class equality means that an explicitly given Criticality equal to this value is also
   * reported as unknown.
   */
  val Unknown: Criticality = Criticality("Unknown", "")
}

trait HasCriticality extends HasProperties {
  def criticality: Criticality =
    // collectFirst takes the first Criticality in the list: with High given before Low, High is
    // returned.
    properties.collectFirst { case c: Criticality => c }.getOrElse(Criticality.Unknown)
  def isUnknownCriticality: Boolean = criticality == Criticality.Unknown
}

case class ArchitectureVerdict(name: String, description: String) extends Property
object ArchitectureVerdict {
  val Unknown: ArchitectureVerdict = ArchitectureVerdict("Unknown", "")
}

trait HasArchitectureVerdict extends HasProperties {
  def architectureVerdict: ArchitectureVerdict =
    // The same rule as criticality: the first verdict wins, and an element with none gets Unknown
    // rather than None.
    properties.collectFirst { case v: ArchitectureVerdict => v }.getOrElse(ArchitectureVerdict.Unknown)
  def isUnknownArchitectureVerdict: Boolean = architectureVerdict == ArchitectureVerdict.Unknown
}

case class TLP(name: String, description: String) extends Property

trait HasTLP extends HasProperties {
  /**
   * Optional rather than defaulted: an element with no TLP property gives None.
   */
  def tlp: Option[TLP] = properties.collectFirst { case t: TLP => t }
}

case class PII(description: String) extends Property

trait HasPII extends HasProperties {
  def pii: Option[PII] = properties.collectFirst { case p: PII => p }
}

case class Link(url: String, name: String, title: String) extends Property

trait HasLinks extends HasProperties {
  def links: List[Link] = properties.collect { case l: Link => l }
}

case class KPI(title: String, description: String) extends Property

trait HasKPI extends HasProperties {
  def kpi: List[KPI] = properties.collect { case k: KPI => k }
}

trait SWOT extends Property {
  def description: String
}
case class Strength(description: String) extends SWOT
case class Weakness(description: String) extends SWOT
case class Opportunity(description: String) extends SWOT
case class Threat(description: String) extends SWOT

trait HasSWOT extends HasProperties {
  /**
   * swots returns all four kinds mixed, in list order, while the other four accessors each return
   * just one kind.
   */
  def swots: List[SWOT] = properties.collect { case s: SWOT => s }
  def strengths: List[Strength] = properties.collect { case s: Strength => s }
  def weaknesses: List[Weakness] = properties.collect { case s: Weakness => s }
  def opportunities: List[Opportunity] = properties.collect { case s: Opportunity => s }
  def threats: List[Threat] = properties.collect { case s: Threat => s }
}

/**
 * A named event on a date, with a description. An element may have any number of them, kept in
 * list order.
 */
case class FatherTime(name: String, date: LocalDate, description: String) extends Property

trait HasFatherTime extends HasProperties {
  def lifeEvents: List[FatherTime] = properties.collect { case f: FatherTime => f }
}

case class RequirementWeight(name: String)

/**
 * Scores are matched to requirements by this key: TownPlan pairs each requirement with the first
 * score whose requirementKey equals it.
 */
trait Requirement extends Property {
  def key: String
  def title: String
  def description: String
  def weight: RequirementWeight
}
case class FunctionalRequirement(key: String, title: String, description: String, weight: RequirementWeight)
    extends Requirement
/**
 * Only the first four fields are required. The scenario fields, stimulus through responseMeasure,
 * default to empty and can be given one by one by name.
 */
case class QualityAttributeRequirement(
    key: String,
    title: String,
    description: String,
    weight: RequirementWeight,
    sourceOfStimulus: String = "",
    stimulus: String = "",
    environment: String = "",
    response: String = "",
    responseMeasure: String = ""
) extends Requirement
case class Constraint(key: String, title: String, description: String, weight: RequirementWeight)
    extends Requirement

trait HasRequirements extends HasProperties {
  def functionalRequirements: List[FunctionalRequirement] = properties.collect { case r: FunctionalRequirement => r }
  def qualityAttributeRequirements: List[QualityAttributeRequirement] =
    properties.collect { case r: QualityAttributeRequirement => r }
  def constraints: List[Constraint] = properties.collect { case r: Constraint => r }
}

/** How a decision option scores on the requirement with the given key. */
case class RequirementScore(requirementKey: String, name: String, description: String) extends Property

case class ResilienceMeasure(description: String) extends Property

trait HasResilienceMeasures extends HasProperties {
  def resilienceMeasures: List[ResilienceMeasure] = properties.collect { case r: ResilienceMeasure => r }
}

/**
 * Optional: Category(None) marks a cost without a category.
 */
case class Category(value: Option[String])
case class UnitOfMeasure(value: String)
case class FiscalYear(value: Int)

trait Cost extends Property {
  def title: String
  def description: String
  def category: Category
  def unitOfMeasure: UnitOfMeasure
  def costPerUnit: BigDecimal
  def numberOfUnits: BigDecimal
  def fiscalYear: FiscalYear
  /**
   * Example: a cost per unit of 500 over 12 units gives a total of 6000. Capex and Opex share this
   * rule.
   */
  def totalCost: BigDecimal = costPerUnit * numberOfUnits
}
case class Capex(
    title: String,
    description: String,
    category: Category,
    unitOfMeasure: UnitOfMeasure,
    costPerUnit: BigDecimal,
    numberOfUnits: BigDecimal,
    fiscalYear: FiscalYear
) extends Cost
case class Opex(
    title: String,
    description: String,
    category: Category,
    unitOfMeasure: UnitOfMeasure,
    costPerUnit: BigDecimal,
    numberOfUnits: BigDecimal,
    fiscalYear: FiscalYear
) extends Cost

trait HasCosts extends HasProperties {
  def costs: List[Cost] = properties.collect { case c: Cost => c }
  /**
   * Each year appears once, sorted ascending by number, whatever the order of the costs.
   */
  def costFiscalYears: List[FiscalYear] = costs.map(_.fiscalYear).distinct.sortBy(_.value)
  /**
   * An overload of costs that keeps only the costs of one fiscal year, compared by case-class
   * equality.
   */
  def costs(fiscalYear: FiscalYear): List[Cost] = costs.filter(_.fiscalYear == fiscalYear)
}

/**
 * dataType and description are optional, and required and multiple are independent flags. An
 * attribute that must be present and holds a list has required = true and multiple = true.
 */
case class DataAttribute(
    name: String,
    dataType: Option[String],
    required: Boolean,
    multiple: Boolean,
    description: Option[String]
) extends Property

trait HasDataAttributes extends HasProperties {
  def dataAttributes: List[DataAttribute] = properties.collect { case d: DataAttribute => d }
}

/**
 * Refers to a FlowView by key. TownPlan.flowView(key) resolves it and gives None when no such view
 * exists.
 */
case class FlowViewIllustration(flowViewKey: String) extends Property

trait CanBeIllustrated extends HasProperties {
  def flowViewIllustrations: List[FlowViewIllustration] = properties.collect { case f: FlowViewIllustration => f }
}

/**
 * Channel values are kept as given; nothing limits them to a range.
 */
case class Color(red: Int, green: Int, blue: Int)
case class Tag(title: String, color: Color) extends Property

trait HasTagProperties extends HasProperties {
  def tags: List[Tag] = properties.collect { case t: Tag => t }
}
