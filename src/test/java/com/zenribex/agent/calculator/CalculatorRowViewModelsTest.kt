package com.zenribex.agent.calculator

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import com.zenribex.agent.calculator.mortgage.MortgageCalculator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The mortgage and net-sheet calculators are built of these rows: an amount given in dollars or as a
 * percentage of a total (down payment of the price, commission of the sale), kept in preferences between visits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalculatorRowViewModelsTest {

    private lateinit var prefs: SharedPreferences

    @Before
    fun setUp() {
        prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("calc", Context.MODE_PRIVATE)
        prefs.edit().clear().commit()
    }

    private fun downPayment(persist: Boolean = true) =
        CalculatorDollarAndPercentRowViewModel(0L, 20f, "DOWN_PAYMENT", persist, prefs)

    @Test
    fun downPaymentFollowsThePriceFromTheFieldLastTouched() {
        val row = downPayment()
        row.totalAmountUpdated(400_000)
        assertEquals(80_000L, row.currentState!!.dollarAmountValue)

        // the user types dollars: the percentage now follows the price, the dollars stay
        row.onDollarAmountTextChanged(50_000)
        assertEquals(12.5f, row.currentState!!.percentageValue, 0.001f)
        row.totalAmountUpdated(500_000)
        assertEquals(50_000L, row.currentState!!.dollarAmountValue)
        assertEquals(10f, row.currentState!!.percentageValue, 0.001f)
    }

    @Test
    fun enteredValueIsRestoredOnTheNextVisitAndResetRestoresTheDefault() {
        downPayment().onPercentageTextChanged(25f)
        val again = downPayment()
        again.totalAmountUpdated(200_000)
        assertEquals(CalculatorField.PERCENTAGE, again.currentState!!.lastTouched)
        assertEquals(50_000L, again.currentState!!.dollarAmountValue)

        // dollars typed afterwards replace the saved percentage
        again.onDollarAmountTextChanged(30_000)
        val third = downPayment()
        assertEquals(CalculatorField.DOLLAR_AMOUNT, third.currentState!!.lastTouched)
        assertEquals(30_000L, third.currentState!!.dollarAmountValue)

        third.onResetClicked()
        third.totalAmountUpdated(100_000)
        assertEquals(20f, third.currentState!!.percentageValue, 0.001f)
        assertEquals(20_000L, third.currentState!!.dollarAmountValue)
        assertEquals(-1L, prefs.getLong("DOLLAR_DOWN_PAYMENT", -1L))
    }

    @Test
    fun dollarsBeforeAnyTotalGiveZeroPercentAndUnsavedRowKeepsNothing() {
        val row = downPayment(persist = false)
        row.onDollarAmountTextChanged(10_000)
        assertEquals(0f, row.currentState!!.percentageValue, 0f)
        assertEquals(20f, downPayment(persist = false).currentState!!.percentageValue, 0f)
    }

    @Test
    fun debtToIncomeRatioIsCappedAndRemembered() {
        val ratio = CalculatorDebtToIncomeRatioSeekbarRowViewModel(prefs)
        assertEquals(36, ratio.percentLiveData.value)
        ratio.onTextSubmitted(75)
        assertEquals(50, ratio.percentLiveData.value)
        assertEquals(50, CalculatorDebtToIncomeRatioSeekbarRowViewModel(prefs).percentLiveData.value)
        ratio.reset()
        assertEquals(36, CalculatorDebtToIncomeRatioSeekbarRowViewModel(prefs).percentLiveData.value)
    }

    @Test
    fun percentageRowNeverPassesAHundred() {
        val row = CalculatorPercentageRowViewModel()
        row.updatePercentage(140f)
        assertEquals(100f, row.percentageLiveData.value!!, 0f)
    }

    @Test
    fun noInterestSpreadsTheLoanOverItsMonths() {
        // 0%: the payment is the loan over its 360 months, and the income affords 360 payments plus the down payment
        val calculator = MortgageCalculator()
        assertEquals(1_000L, calculator.calculateMortgagePayment(400_000, 40_000, LoanTerm.THIRTY_YEAR_FIXED, 0f, 0))
        assertEquals(400_000L, calculator.calculateAffordableHousePrice(100, 0, 12_000, 40_000, LoanTerm.THIRTY_YEAR_FIXED, 0f, 0))
    }

    @Test
    fun dollarRowChangedDefaultDropsTheSavedAmount() {
        val row = CalculatorDollarRowViewModel(1250, "INSURANCE", true, prefs)
        row.onDollarAmountTextChanged(900)
        assertEquals(900L, CalculatorDollarRowViewModel(1250, "INSURANCE", true, prefs).dollarAmount.value)
        row.changeInitialDollarAmount(1500)
        assertEquals(1500L, CalculatorDollarRowViewModel(1500, "INSURANCE", true, prefs).dollarAmount.value)
    }
}
