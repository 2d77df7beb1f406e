/*
 * Defines a sealed set of configurator item actions: four carry a slider progress, budget or lead
 * value, and two are data-free singletons.
 */
package com.zenribex.concierge.pos

/**
 * Actions of configurator items.
 */
sealed class ConfiguratorItemAction {
    data class SliderAction(val progress: Int) : ConfiguratorItemAction()
    data class BudgetAction(val budget: Int) : ConfiguratorItemAction()
    data class HotLeadsAction(val hotLeads: Double) : ConfiguratorItemAction()
    data class TotalLeadsAction(val totalLeads: Double) : ConfiguratorItemAction()
    /**
     * Declared as objects because these actions carry no value, so one shared instance serves
     * every use.
     */
    object CampaignPreviewsAction : ConfiguratorItemAction()
    object ReserveNewRankAction : ConfiguratorItemAction()
}
